/*
 * Defines the analytics parameter values for the email registration screen. Each enum implements
 * EventParameter with a fixed key, page_name for Page and button_name for the buttons, matching
 * the keys trackButtonTap writes.
 */
package com.renterio.onboarding.ui.mailauthorization.analytics

import com.renterio.analytics.events.EventParameter

class MailAuthorizationAnalytics {
    enum class Page(override val value: String): EventParameter {
        EMAIL_REGISTRATION("email_registration");

        override val key: String
            get() = "page_name"
    }
    enum class OnboardingScreenButtonProperty(
        override val value: String
    ) : EventParameter {
        CONTINUE(
            value = "continue"
        ),
        LOG_IN(
            value = "log_in"
        ),
        EMAIL_ADDRESS(
            value = "email_address"
        ),
        PHONE_LOG_IN(
            value = "phone_log_in"
        );

        override val key: String
            get() = "button_name"
    }
}
