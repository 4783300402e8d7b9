/*
 * Defines the analytics vocabulary for the check-your-email screen: one event name and the page,
 * button and error parameters, where each enum constant holds the value sent and reports the
 * parameter key it belongs under.
 */
package com.renterio.onboarding.ui.checkmail.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class CheckMailAnalytics {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        INVALID_MAIL_LINK_ERROR("invalid_link_error_toast")
    }

    enum class Page(override val value: String) : EventParameter {
        CHECK_YOUR_EMAIL("check_your_email");

        /**
         * Every Page constant shares the key "page_name", so an event pairs that key with the
         * constant's value.
         */
        override val key: String
            get() = "page_name"
    }

    enum class Button(override val value: String) : EventParameter {
        OPEN_EMAIL("open_email"),
        NO_EMAIL_RECEIVED("no_email_received");

        override val key: String
            get() = "button_name"
    }

    enum class Error(override val value: String) : EventParameter {
        EMAIL_NOT_FOUND("email_not_found");

        /**
         * This key is a stored property rather than a getter, but it still holds "error_type" for
         * every constant.
         */
        override val key = "error_type"
    }
}
