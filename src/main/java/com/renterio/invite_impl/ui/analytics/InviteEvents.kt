/*
 * Defines the two invite click analytics events, each reporting its fixed string through
 * AnalyticsEvents.
 */
package com.renterio.invite_impl.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

internal enum class InviteEvents(override val eventValue: String) : AnalyticsEvents {
    APP_INVITE_CONTACT_CLICKS(eventValue = "app_invitecontact_clicks"),
    APP_INVITE_FRIENDS_CLICKS(eventValue = "app_invitefriends_clicks")
}
