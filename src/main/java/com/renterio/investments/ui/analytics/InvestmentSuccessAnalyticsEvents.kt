package com.renterio.investments.ui.analytics

import com.renterio.analytics.events.AnalyticsEvent

/**
 * Each entry's eventValue is the event name string reported to analytics.
 */
internal enum class InvestmentSuccessAnalyticsEvents(override val eventValue: String) :
    AnalyticsEvent {
    SUCCESS("investment_onboarding_success_screen")
}
