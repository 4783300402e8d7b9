/*
 * Defines the widget tap analytics event. Each button parameter is sent under the key button_name
 * with its lowercased name, so ACTIVITY_ROW becomes activity_row.
 */
package com.renterio.home.ui.home.activity_feed

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object ActivityWidgetEvents {
    object ButtonTap : AnalyticsEvents {
        override val eventValue: String = "activity_widget_tap"

        enum class Buttons : EventParameter {
            CTA,
            ACTIVITY_ROW;

            override val key: String = "button_name"
            override val value = this.name.lowercase()
        }
    }
}
