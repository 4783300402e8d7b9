package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

/**
 * Only eventValue is exposed through AnalyticsEvents. The constant names are not sent.
 */
internal enum class Event(
    override val eventValue: String
) : AnalyticsEvents {
    PRR_SCREEN("prr_screen"),
    PRR_SCREEN_TAP("prr_screen_tap")
}
