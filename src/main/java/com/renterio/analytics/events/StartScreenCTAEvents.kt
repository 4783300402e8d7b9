/*
 * Sign-up click on a start screen; zero-based position 0 yields suffix _1.
 */
package com.renterio.analytics.events

data class StartScreenCTAEvents(private val screenPosition: Int) : AnalyticsEvents {
    override val eventValue: String
        get() = "onboarding_click_sign_up_for_free_start_screen_${screenPosition + 1}"
}
