/*
 * Creates the shared bar chart icon content once, at class load. It wraps the icon lambda
 * singleton in J0.a_2 with a fixed key and a false flag.
 */
package com.renterio.activity_feed_impl.ui.feed;

import org.jetbrains.annotations.NotNull;

public final class ActivityFeedIconComposableSingletons {
    @NotNull
    public static final ActivityFeedIconComposableSingletons INSTANCE = new ActivityFeedIconComposableSingletons();
    @NotNull
    public static final J0.a_2 barChartIcon;

    static {
        ActivityFeedBarChartIconLambda iconLambda = ActivityFeedBarChartIconLambda.INSTANCE;
        // Assigned only here, so barChartIcon refers to the same J0.a_2 for the life of the class.
        barChartIcon = new J0.a_2(-1940330655, false, iconLambda);
    }
}
