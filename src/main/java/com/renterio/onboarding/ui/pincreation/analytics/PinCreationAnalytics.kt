/*
 * Holds the analytics names for PIN and passcode setup: one event for the passcode setup screen,
 * plus page values sent under the page_name key.
 */
package com.renterio.onboarding.ui.pincreation.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class PinCreationAnalytics {
    enum class Event(override val eventValue: String): AnalyticsEvents {
        PASSCODE_SETUP_SCREEN("passcode_setup_screen")
    }

    enum class Page(override val value: String): EventParameter {
        CREATE_PIN("create_pin"),
        CREATE_PASSCODE("create_passcode"),
        ENTER_PASSCODE("enter_passcode"),
        CONFIRM_PASSCODE("confirm_passcode");

        /**
         * Every Page reports the same key, so only the value tells the four screens apart.
         */
        override val key: String
            get() = "page_name"
    }
}
