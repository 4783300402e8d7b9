package com.renterio.watchlist_impl.analytics

import com.renterio.analytics.events.AnalyticsEvent2

/**
 * The eventValue strings are what gets reported, so renaming a constant is harmless.
 */
enum class Event(override val eventValue: String) : AnalyticsEvent2 {
    SCREEN("watchlist_screen"),
    TAP("watchlist_screen_tap"),
    ;
}
