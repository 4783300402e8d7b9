/*
 * Declares the analytics event for the app update prompt screen and an update_status parameter
 * whose two values record whether the update succeeded.
 */
package com.renterio.feature.inappupdate

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class AppUpdateAnalytics {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        APP_UPDATE_PROMPT("app_update_prompt_screen")
    }

    class Property {
        enum class UpdateStatus(override val value: String) : EventParameter {
            SUCCESSFUL("successful"),
            UNSUCCESSFUL("unsuccessful");

            override val key = "update_status"
        }
    }
}
