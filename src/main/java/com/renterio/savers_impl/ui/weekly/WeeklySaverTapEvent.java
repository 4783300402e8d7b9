/*
 * Supplies the weekly saver tap analytics value through one shared INSTANCE, since the constructor
 * is private. getEventValue always returns TAP_VALUE.
 */
package com.renterio.savers_impl.ui.weekly;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class WeeklySaverTapEvent implements AnalyticsEvents {

    @NotNull
    public static final WeeklySaverTapEvent INSTANCE = new WeeklySaverTapEvent();

    @NotNull
    public static final String TAP_VALUE = "weekly_saver_tap";

    private WeeklySaverTapEvent() {
    }

    @Override // com.renterio.analytics.events.AnalyticsEvents
    @NotNull
    public final String getEventValue() {
        return TAP_VALUE;
    }
}
