/*
 * Singleton analytics event whose getEventValue returns the fixed eventValue string for a
 * system-notifications item view.
 */
package com.renterio.home.ui.home.system_notifications;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class SystemNotificationsItemViewEvent implements AnalyticsEvents {
    @NotNull
    public static final SystemNotificationsItemViewEvent instance = new SystemNotificationsItemViewEvent();
    /**
     * Public constant, so callers can match the raw event name without the instance.
     */
    @NotNull
    public static final String eventValue = "system_notifications_item_view";

    @Override
    @NotNull
    public final String getEventValue() {
        return eventValue;
    }

    private SystemNotificationsItemViewEvent() {
    }
}
