/*
 * Defines the analytics tap event for the system notifications widget, whose button parameter is a
 * free-text mark or a fixed dismiss.
 */
package com.renterio.home.ui.home.system_notifications

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object WidgetTapEvent : AnalyticsEvents {

    override val eventValue: String = "system_notifications_widget_tap"

    sealed class ButtonMetadata : EventParameter {
        /**
         * The key is final, so every subtype reports under button_name, the same key MetadataName
         * uses.
         */
        final override val key: String = "button_name"

        data class Mark(override val value: String) : ButtonMetadata()
        object Dismiss : ButtonMetadata() {
            override val value: String = "dismiss"
        }
    }
}
