package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.AnalyticsEvent2

/**
 * Only eventValue is exposed through AnalyticsEvent2. The constant names are not sent.
 */
internal enum class Event(
    override val eventValue: String
) : AnalyticsEvent2 {
    PRR_SCREEN("prr_screen"),
    PRR_SCREEN_TAP("prr_screen_tap")
}
