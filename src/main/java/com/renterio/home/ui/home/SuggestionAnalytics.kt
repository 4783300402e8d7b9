/*
 * Defines recommendation seen and tapped analytics events, each carrying its eventValue string.
 */
package com.renterio.home.ui.home

import com.renterio.analytics.events.AnalyticsEvents

class SuggestionAnalytics {
    enum class Event(override val eventValue: String) : AnalyticsEvents {

        RecommendationSeen("rec_seen"),
        RecommendationTapped("rec_tap")
    }
}
