/*
 * Re-authentication splash and confirmation events; values are title-case labels with a
 * "Re-Authentication: " prefix rather than snake_case.
 */
package com.renterio.analytics.events

enum class ReAuthenticationEvents(override val eventValue: String) : AnalyticsEvents {
    RE_AUTHENTICATION_VIEW_CONFIRM_SPLASH("Re-Authentication: View Confirm Splash"),
    RE_AUTHENTICATION_CLICK_CONFIRM_SPLASH("Re-Authentication: Click Confirm Splash"),
    RE_AUTHENTICATION_CONFIRM_MESSAGE("Re-Authentication: Confirm Message"),
    RE_AUTHENTICATION_CONFIRM_LINKED_BANK_ACCOUNT("Re-Authentication: Confirm Linked Bank Account"),
}
