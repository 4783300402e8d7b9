/*
 * Casts both arguments to Feed, so any other element type fails with ClassCastException.
 */
package com.renterio.pockets.ui.details.activityFeed;

import com.renterio.investments_api.stocks.instrument.domain.model.Feed;

import java.util.Comparator;

/* Orders feed items by submitted date, newest first. */
public final class FeedSubmittedDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Swapping the arguments reverses the order. compareValues ranks null below any value, so
        // feeds with a null date sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Feed) second).getSubmittedDate(), ((Feed) first).getSubmittedDate());
    }
}
