/*
 * Declares the login screen and login tap analytics events as AnalyticsEvents values.
 */
package com.renterio.onboarding.ui.login.analytics

import com.renterio.analytics.events.AnalyticsEvents

object LoginAnalytics {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        LOGIN_SCREEN("login_screen"),
        LOGIN_TAP("login_tap")
    }
}
