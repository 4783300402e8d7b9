/*
 * Defines the analytics names for the subscription checklist: two event names, plus page and
 * button parameters. Each parameter enum reports its value under one fixed key, so a tracked event
 * carries a page or button name.
 */
package com.renterio.quasarex.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object QuasaRexAnalytics {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        SUBSCRIPTION_CHECKLIST_SCREEN("subscription_checklist_screen"),

        SUBSCRIPTION_CHECKLIST_TAP("subscription_checklist_tap")
    }

    /**
     * Every page reports under the key page_name. A page value can therefore be attached to either
     * event.
     */
    enum class Page(override val value: String) : EventParameter {
        HOME_SCREEN("home_screen"),

        MISSIONS_LIST("missions_list"),

        INTRO_SCREEN("intro_screen"),

        API_ERROR("api_error");

        override val key: String
            get() = "page_name"
    }

    /**
     * Every button reports under the key button_name, whichever of the five is tapped.
     */
    enum class Button(override val value: String) : EventParameter {
        MANAGE("manage"),

        CONTINUE("continue"),

        AUTOMATION_FAQ("automation_faq"),

        FUNDS_FAQ("funds_faq"),

        STOCKS_FAQ("stocks_faq");

        override val key: String
            get() = "button_name"
    }
}
