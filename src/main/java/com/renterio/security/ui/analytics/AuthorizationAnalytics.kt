/*
 * Holds the analytics event name and the page-name parameter for the user authorisation screen,
 * each constant carrying the string value sent with it.
 */
package com.renterio.security.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object AuthorizationAnalytics {
    enum class Event(override val eventValue: String) : AnalyticsEvents {
        AUTHORIZATION_SCREEN("user_authorisation_screen"),
    }

    enum class Page(override val value: String) : EventParameter {
        USER_AUTHORIZATION("user_authorisation");

        override val key: String
            get() = "page_name"
    }
}
