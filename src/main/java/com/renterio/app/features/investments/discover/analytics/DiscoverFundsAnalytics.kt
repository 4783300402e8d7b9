/*
 * Holds the one analytics event of the funds discover landing screen, its value sent through
 * AnalyticsEvents.
 */
package com.renterio.app.features.investments.discover.analytics

import com.renterio.analytics.events.AnalyticsEvents

class DiscoverFundsAnalytics {
    enum class Events(
        override val eventValue: String,
    ) : AnalyticsEvents {
        // Discover funds event
        FUNDS_DISCOVER_LANDING_SCREEN("funds_discover_landing_screen"),
    }
}
