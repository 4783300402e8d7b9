/*
 * Two analytics events, each reported by its eventValue: the watchlist screen and a tap on it.
 */
package com.renterio.watchlist_impl.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class Event(override val eventValue: String) : AnalyticsEvents {
    SCREEN("watchlist_screen"),
    TAP("watchlist_screen_tap"),
    ;
}
