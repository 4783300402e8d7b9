/*
 * Holds the single event for the relink-account click on the brain screen.
 */
package com.renterio.analytics.events

enum class LinkBrainScreenEvents(
    override val eventValue: String,
) : AnalyticsEvents {
    LINK_ERROR_CTA("brain_click_relink_account"),
    ;
}
