/*
 * Holds the analytics constants for the bill tracker: one event name, one button value and one
 * page value. Each parameter enum fixes the key under which its values are reported.
 */
package com.renterio.regulars_impl.ui.analytics

import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.events.AnalyticsEvents

object RegularsAnalytics {

    enum class Buttons(override val value: String) : EventParameter {
        ADD_BILL(
            "add_bill",
        );

        override val key: String = "button_name"
    }

    enum class Events(override val eventValue: String) : AnalyticsEvents {
        BILL_TRACKER_TAP("bill_tracker_tap"),
    }

    enum class Pages(override val value: String) : EventParameter {
        BILL_TRACKER(
            "bill_tracker",
        );

        override val key: String = "page_name"
    }
}
