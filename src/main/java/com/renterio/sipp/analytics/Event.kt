package com.renterio.sipp.analytics

import com.renterio.analytics.events.AnalyticsEvents

/**
 * The eventValue strings are the event names that get sent.
 */
internal enum class Event(override val eventValue: String) : AnalyticsEvents {
    PENSION_ON_BOARDING_SCREEN("pension_onboarding_screen"),
    PENSION_ON_BOARDING_TAP("pension_onboarding_tap"),
    ;
}
