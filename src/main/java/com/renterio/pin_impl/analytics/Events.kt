/*
 * Event identifiers for the forgotten PIN flow, exposed to analytics through eventValue.
 */
package com.renterio.pin_impl.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class Events(override val eventValue: String) : AnalyticsEvents {
    FORGOTTEN_PIN_SCREEN("forgotten_pin_screen"),
    FORGOTTEN_PIN_TAP("forgotten_pin_tap"),
}
