/*
 * Previews the filter bar with every Filter value on offer and ALL_DEPOSITS selected. It is one
 * shared function over a composer and change mask.
 */
package com.renterio.activity_feed_impl.ui.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityFeedFilterChipsLambda implements Function2 {
    public static final ActivityFeedFilterChipsLambda INSTANCE = new ActivityFeedFilterChipsLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Filters wraps the result of kotlin.collections.b_2.Y over the full Filter.values()
            // array. 48 and 12 are the trailing ints, passed unchanged.
            ActivityFeedFilters.FilterBar(new Filters(kotlin.collections.b_2.Y(ActivityFeedView.Filter.values())),
                    ActivityFeedView.Filter.ALL_DEPOSITS, null, null, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
