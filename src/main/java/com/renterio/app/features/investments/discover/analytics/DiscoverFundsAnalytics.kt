package com.renterio.app.features.investments.discover.analytics

import com.renterio.analytics.events.AnalyticsEvent2

class DiscoverFundsAnalytics {
    /**
     * The string value, not the constant name, identifies this event.
     */
    enum class Events(
        override val eventValue: String,
    ) : AnalyticsEvent2 {
        // Discover funds event
        FUNDS_DISCOVER_LANDING_SCREEN("funds_discover_landing_screen"),
    }
}
