package com.renterio.recurring_deposits_impl.ui.feed

import kotlinx.collections.immutable.ImmutableList

data class DateGroupedItems(
    val header: RecurringOrdersFeedView.Header,
    val feedItems: ImmutableList<FeedItem>,
) {

    // Computed on first access; not part of equals/hashCode/toString.
    val itemIds = lazy {
        // Callers read itemIds.value; the id list is built once, then cached.
        feedItems.map { it.id }
    }

}
