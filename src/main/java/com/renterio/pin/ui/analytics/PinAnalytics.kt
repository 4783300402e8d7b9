/*
 * Analytics constants for the PIN screens. Events names the tracked events through eventValue,
 * while Pages, Errors and Buttons are EventParameter sets whose entries share one key per enum.
 */
package com.renterio.pin.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object PinAnalytics {
    //events
    enum class Events(override val eventValue: String): AnalyticsEvents {
        LOGIN_SCREEN("pin_log_in_screen"),
        LOGIN_TAP("pin_log_in_tap"),
        UNLOCK_SCREEN("pin_unlock_screen"),
        UNLOCK_TAP("pin_unlock_tap")
    }

    //page names
    enum class Pages(override val value: String) : EventParameter {
        PIN("pin"),
        PIN_SUCCESS("pin_success");

        override val key = "page_name"
    }

    //error types
    enum class Errors(override val value: String) : EventParameter {
        INVALID_PIN("invalid_pin"),
        MISSING_BACKEND_PIN("no_backend_pin_stored"),
        LOCAL_PIN_MIGRATION_FAILURE("local_pin_fails"),
        INSECURE_PIN_MIGRATION_FAILURE("insecure_pin"),
        /**
         * The reported value does not follow the constant name, so searching sent data for this
         * case needs pin_retry_error_message.
         */
        TOO_MANY_REQUESTS("pin_retry_error_message");

        override val key = "error_type"
    }

    //buttons
    enum class Buttons(override val value: String) : EventParameter {
        FORGOT("forgot");

        override val key = "button_name"
    }
}
