/*
 * Supplies the analytics value for the weekly saver screen as a single instance. The private
 * constructor stops other instances, and getEventValue always returns the SCREEN_VALUE constant.
 */
package com.renterio.savers_impl.ui.weekly;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class WeeklySaverScreenEvent implements AnalyticsEvents {

    @NotNull
    public static final WeeklySaverScreenEvent INSTANCE = new WeeklySaverScreenEvent();

    @NotNull
    public static final String SCREEN_VALUE = "weekly_saver_screen";

    private WeeklySaverScreenEvent() {
    }

    @Override // com.renterio.analytics.events.AnalyticsEvents
    @NotNull
    public final String getEventValue() {
        return SCREEN_VALUE;
    }
}
