/*
 * Groups the single ETF onboarding screen event with the page values it can report; every Page
 * entry uses the same page_name key, so only the value tells the steps apart.
 */
package com.renterio.investments.onBoarding.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class EtfOnboardingAnalytics {
    enum class Event(override val eventValue: String) : AnalyticsEvents {
        ETF_ONBOARDING_SCREEN("etf_onboarding_screen")
    }

    enum class Page(override val value: String) : EventParameter {
        INTRO("intro"),
        ABOUT_YOU("about_you"),
        ADDED_NATIONALITIES("added_nationalities"),
        TAX_RESIDENCY("tax_residency"),
        MONEY_TALK("money_talk"),
        BACKGROUND_CHECK("background_check"),
        LEGAL_STUFF("legal_stuff");

        override val key = "page_name"
    }
}
