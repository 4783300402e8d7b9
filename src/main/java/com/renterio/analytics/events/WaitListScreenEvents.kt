/*
 * Onboarding waitlist events: the screen view, the notify-me tap, the wrong-country tap and the
 * confirmation in the country picker.
 */
package com.renterio.analytics.events

enum class WaitListScreenEvents(override val eventValue: String) : AnalyticsEvents {
    SCREEN_SEEN("onboarding_view_waitlist"),
    CTA_NOTIFY_ME("onboarding_waitlist_notify_me"),
    CTA_WRONG_COUNTRY("onboarding_wrong_country"),
    COUNTRY_SELECTED("onboarding_wrong_country_picker_done")
}
