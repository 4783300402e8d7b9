package com.renterio.app.features.investments.view.analytics

import com.renterio.analytics.events.AnalyticsEvents

/**
 * Each constant supplies its eventValue string for the AnalyticsEvents interface.
 */
enum class InvestmentsIntroAnalyticsEvents(override val eventValue: String) : AnalyticsEvents {
    SPLASH_ONE("investment_onboarding_value_screen_one"),
    SPLASH_TWO("investment_onboarding_value_screen_two"),
    SPLASH_THREE("investment_onboarding_value_screen_three"),
}
