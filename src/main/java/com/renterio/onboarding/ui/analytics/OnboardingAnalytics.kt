/*
 * Names the onboarding screen and tap events by their event values.
 */
package com.renterio.onboarding.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

internal class OnboardingAnalytics {
    enum class Event(override val eventValue: String) : AnalyticsEvents {

        ONBOARDING_SCREEN("onboarding_screen"),
        ONBOARDING_TAP("onboarding_tap");
    }
}
