package com.renterio.discover.analytics

import com.renterio.analytics.events.AnalyticsEvent2

/**
 * The eventValue string is what analytics receives as the event name.
 */
enum class Events(override val eventValue: String): AnalyticsEvent2 {
    COLLECTION_SEE_ALL_SCREEN("collection_see_all_screen"),
}
