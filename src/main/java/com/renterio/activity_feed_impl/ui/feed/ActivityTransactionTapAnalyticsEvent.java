/*
 * Provides the analytics event for tapping a transaction in the activity feed. It is one shared
 * instance, guaranteed by its private constructor, whose getEventValue always returns
 * "activity_transaction_tap".
 */
package com.renterio.activity_feed_impl.ui.feed;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class ActivityTransactionTapAnalyticsEvent implements AnalyticsEvents {
    @NotNull
    public static final ActivityTransactionTapAnalyticsEvent INSTANCE = new ActivityTransactionTapAnalyticsEvent();
    @NotNull
    public static final String value = "activity_transaction_tap";

    private ActivityTransactionTapAnalyticsEvent() {
    }

    @Override
    @NotNull
    public final String getEventValue() {
        return value;
    }
}
