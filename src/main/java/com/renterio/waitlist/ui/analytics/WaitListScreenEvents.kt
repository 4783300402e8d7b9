/*
 * Gives each waitlist onboarding analytics event the string value it exposes as eventValue through
 * the AnalyticsEvents interface.
 */
package com.renterio.waitlist.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class WaitListScreenEvents(override val eventValue: String): AnalyticsEvents {
    SCREEN_SEEN("onboarding_view_waitlist"),
    CTA_NOTIFY_ME("onboarding_waitlist_notify_me"),
    CTA_WRONG_COUNTRY("onboarding_wrong_country"),
    COUNTRY_SELECTED("onboarding_wrong_country_picker_done")
}
