/*
 * Provides the analytics event for viewing the activity screen. It is one shared instance whose
 * getEventValue always returns the constant "activity_screen".
 */
package com.renterio.activity_feed_impl.ui.feed;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class ActivityScreenAnalyticsEvent implements AnalyticsEvents {
    @NotNull
    public static final ActivityScreenAnalyticsEvent INSTANCE = new ActivityScreenAnalyticsEvent();
    @NotNull
    public static final String value = "activity_screen";

    private ActivityScreenAnalyticsEvent() {
    }

    @Override
    @NotNull
    public final String getEventValue() {
        return value;
    }
}
