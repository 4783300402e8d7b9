/*
 * Supplies analytics event parameters for the one-time-password login page; each constant
 * overrides its own key and takes its value from the constructor.
 */
package com.renterio.onboarding.ui.login.otpentry.analytics

import com.renterio.analytics.events.EventParameter

class LoginOtpAnalytics {
    enum class Page(override val value: String): EventParameter {
        ONE_TIME_PASSWORD("one_time_password") {
            override val key: String get() = "page_name"
        }
    }

    enum class Error(override val value: String): EventParameter {
        NUMBER_NOT_FOUND("number_not_found") {
            override val key: String get() = "error_type"
        }
    }
}
