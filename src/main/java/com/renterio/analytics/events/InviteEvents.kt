/*
 * Invite click events; each constant carries the exact string exposed as its eventValue.
 */
package com.renterio.analytics.events

enum class InviteEvents(override val eventValue: String) : AnalyticsEvents {
    APP_INVITE_TAB_CLICKS("app_invite_tab_clicks"),
    APP_INVITECONTACT_CLICKS("app_invitecontact_clicks"),
    APP_INVITEFRIENDS_CLICKS("app_invitefriends_clicks")
}
