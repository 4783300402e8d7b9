package com.renterio.sipp.analytics

import com.renterio.analytics.events.AnalyticsEvent2

/**
 * The eventValue strings are the event names that get sent.
 */
internal enum class Event(override val eventValue: String) : AnalyticsEvent2 {
    PENSION_ON_BOARDING_SCREEN("pension_onboarding_screen"),
    PENSION_ON_BOARDING_TAP("pension_onboarding_tap"),
    ;
}
