/*
 * Holds the single event sent when linking finds no accounts to show.
 */
package com.renterio.analytics.events

enum class LinkBankNotSupportedScreenEvent(
    override val eventValue: String,
) : AnalyticsEvents {
    NO_ACCOUNT("linking_view_no_accounts_screen"),
    ;
}
