package com.renterio.address.analytics

import com.renterio.analytics.events.AnalyticsEvent2

/**
 * Each constant's eventValue is the event name sent to analytics.
 */
enum class RetrieveAddress(override val eventValue: String) : AnalyticsEvent2 {
    EDIT_ADDRESS("screen_edit_address"),
    TAP_FIND_ADDRESS("tap_find_address"),
    FIND_ADDRESS("screen_find_address"),
}
