/*
 * Declares the analytics events, each carrying the event name string reported through
 * AnalyticsEvents.
 */
package com.renterio.vrp_impl.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class Event(override val eventValue: String): AnalyticsEvents {
    INTRO(eventValue = "quick_transfers_consent"),
    CTA_TAP(eventValue = "quick_transfers_tap"),
    MANDATE_PREVIEW(eventValue = "quick_transfers_screen"),
    /**
     * Error events are sent under the toast name.
     */
    ERROR(eventValue = "quick_transfers_toast"),
    SEE_SUPPORTED_BANKS_TAP(eventValue = "see_supported_banks_tap")
}
