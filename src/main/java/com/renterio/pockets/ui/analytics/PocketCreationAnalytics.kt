/*
 * Names one event for a premium interest upsell, with no parameter arrays defined for it.
 */
package com.renterio.pockets.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

class PocketCreationAnalytics {
    enum class Event(override val eventValue: String) : AnalyticsEvents {
        PREMIUM_INTEREST_UPSELL("premium_interest_upsell")
    }

    companion object {
    }
}
