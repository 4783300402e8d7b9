/*
 * Supplies fixed analytics parameters for the one-time-password entry screen. Each enum constant
 * is an EventParameter whose own value pairs with a key shared by every constant in its enum.
 */
package com.renterio.onboarding.ui.common.otpentry.analytics

import com.renterio.analytics.events.EventParameter

class OtpEntryAnalytics {

    enum class Page(override val value: String) : EventParameter {
        ONE_TIME_PASSWORD("one_time_password");

        override val key: String = "page_name"
    }

    enum class Button(override val value: String) : EventParameter {
        CONTINUE("continue");

        override val key: String = "button_name"
    }

    /**
     * All three failures report under error_type, so a single parameter carries whichever error
     * occurred.
     */
    enum class Error(override val value: String) : EventParameter {
        INVALID_CODE("invalid_code"),
        MAX_REQUESTS("max_requests"),
        SESSION_EXPIRED("session_expired");

        override val key: String = "error_type"
    }
}
