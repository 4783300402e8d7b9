/*
 * Start screen view event; zero-based position 2 gives a value ending in _3.
 */
package com.renterio.analytics.events

data class StartScreenSeenEvents(private val screenPosition: Int) : AnalyticsEvents {
    override val eventValue: String
        get() = "onboarding_view_start_screen_${screenPosition + 1}"
}
