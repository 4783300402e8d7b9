/*
 * Names the analytics event that is sent when the investment onboarding success screen is shown.
 */
package com.renterio.investments.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

internal enum class InvestmentSuccessAnalyticsEvents(override val eventValue: String) :
    AnalyticsEvents {
    SUCCESS("investment_onboarding_success_screen")
}
