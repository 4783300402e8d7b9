/*
 * Defines analytics event names and parameter values, where each parameter enum supplies one fixed
 * key shared by all its constants.
 */
package com.renterio.getstarted.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class GetStartedAnalytics {
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        GET_STARTED_SCREEN("get_started_screen"),
        GET_STARTED_TAP("get_started_tap");
    }

    enum class Pages(override val value: String) : EventParameter {
        ACTIONS_LIST("actions_list");

        override val key: String = "page_name"
    }

    enum class Buttons(override val value: String) : EventParameter {
        CANCEL("cancel"),
        NEXT("next");

        /**
         * Both buttons report under this same key, so taps differ only by value.
         */
        override val key: String = "button_name"
    }
}
