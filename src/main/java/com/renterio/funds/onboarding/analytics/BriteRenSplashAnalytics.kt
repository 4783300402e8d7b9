/*
 * Names the analytics values for the cash ISA splash: one event value, plus page and button
 * parameters. Each parameter carries the key it is sent under, page_name or button_name.
 */
package com.renterio.funds.onboarding.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * Analytics of the cash ISA splash: its call-to-action taps, named by page and button.
 */
class BriteRenSplashAnalytics {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        FEATURE_SPLASH_CTA_CLICKED("feature_splash_cta_clicked")
    }

    enum class Page(override val value: String) : EventParameter {
        CASH_ISA_SPLASH_SCREEN("cash_isa_splash_screen");

        override val key: String
            get() = "page_name"
    }

    /**
     * Each entry sends its value under button_name. For example, SKIP gives button_name=skip.
     */
    enum class Button(override val value: String) : EventParameter {
        SKIP("skip"),
        SEE_CASH_ISA("see_cash_isa");

        override val key: String
            get() = "button_name"
    }
}
