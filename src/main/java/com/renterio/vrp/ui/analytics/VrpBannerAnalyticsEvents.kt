/*
 * Lists the analytics event names for taps on the quick transfers banner and button, and for the
 * unsupported screen.
 */
package com.renterio.vrp.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class VrpBannerAnalyticsEvents(override val eventValue: String) : AnalyticsEvents {
    QUICK_TRANSFER_BANNER_TAP("quick_transfers_banner_tap"),
    QUICK_TRANSFER_TAP("quick_transfers_tap"),
    QUICK_TRANSFERS_UNSUPPORTED_SCREEN("quick_transfers_unsupported_screen")
}
