/*
 * Defines the key and value pairs sent with analytics events on the email entry page. Each enum
 * constant supplies its value through its constructor and its key through EventParameter, so any
 * constant can be passed wherever an event parameter is expected.
 */
package com.renterio.onboarding.ui.signup.emailentry.analytics

import com.renterio.analytics.events.EventParameter

object EmailEntryAnalytics {

    enum class Page(override val value: String) : EventParameter {
        ENTER_YOUR_EMAIL("enter_your_email") {
            override val key: String = "page_name"
        };

        abstract override val key: String
    }

    enum class Button(override val value: String) : EventParameter {
        CONTINUE("continue") {
            override val key: String = "button_name"
        };

        abstract override val key: String
    }

    enum class Error(override val value: String) : EventParameter {
        INVALID_EMAIL("invalid_email"),
        SESSION_EXPIRED("session_expired"),
        ALREADY_REGISTERED("already_registered"),
        LINKED_TO_CLOSE_ACCOUNT("linked_to_close_account");

        /**
         * Declared once for the enum, so all four error constants report under the same key.
         */
        override val key: String = "error_type"
    }
}
