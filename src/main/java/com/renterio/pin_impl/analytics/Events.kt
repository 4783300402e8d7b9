package com.renterio.pin_impl.analytics

import com.renterio.analytics.events.AnalyticsEvent2

/**
 * Same simple name as PinAnalytics.Events, so imports must pick the package.
 */
enum class Events(override val eventValue: String) : AnalyticsEvent2 {
    FORGOTTEN_PIN_SCREEN("forgotten_pin_screen"),
    FORGOTTEN_PIN_TAP("forgotten_pin_tap"),
}
