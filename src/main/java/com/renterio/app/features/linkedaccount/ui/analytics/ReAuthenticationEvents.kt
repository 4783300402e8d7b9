/*
 * Defines the analytics event entry, with its display string as eventValue, for confirming a
 * linked bank account during re-authentication.
 */
package com.renterio.app.features.linkedaccount.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class ReAuthenticationEvents(
    override val eventValue: String
) : AnalyticsEvents {

    RE_AUTHENTICATION_CONFIRM_LINKED_BANK_ACCOUNT(
        eventValue = "Re-Authentication: Confirm Linked Bank Account",
    ),
}
