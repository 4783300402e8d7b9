/*
 * Names the subscription analytics events. Each constant's eventValue is the string reported, e.g.
 * TAP sends sub_tap.
 */
package com.renterio.subscription.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class Events(override val eventValue: String) : AnalyticsEvents {
    SUBSCRIPTION_SCREEN(eventValue = "sub_screen"),
    SUCCESS_SCREEN(eventValue = "sub_success_screen"),
    TAP(eventValue = "sub_tap"),
    CANCELLATION_OFFER(eventValue = "cancellation_offer_screen");
}
