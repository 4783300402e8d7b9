package com.renterio.cash_isa.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * Analytics of the cash ISA (BriteRen) onboarding, the counterpart of FundsOnboardingAnalytics for
 * the steps that the funds onboarding shares with it: its screens, named by page.
 */
class BriteRenOnboardingAnalytics {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        CASH_ISA_ONBOARDING("cash_isa_onboarding"),
        CASH_ISA_ONBOARDING_SUCCESS("cash_isa_onboarding_success")
    }

    enum class Page(override val value: String) : EventParameter {
        ABOUT_YOU("about_you"),
        SUCCESS("success");

        override val key: String
            get() = "page_name"
    }
}
