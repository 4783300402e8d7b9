/*
 * Events for viewing and clicking the home-screen error banner.
 */
package com.renterio.analytics.events

enum class LinkHomeScreenEvents(override val eventValue: String) : AnalyticsEvents {
    LINK_ERROR_SEEN("homescreen_view_error_banner"),
    LINK_ERROR_CTA("homescreen_click_error_banner");

    /**
     * The result does not depend on which constant it is called on, e.g. BANK_NOT_SUPPORTED gives
     * {"error_type": "bank_not_supported"}.
     */
    fun getMap(homeLinkErrorType: HomeLinkErrorType) = mapOf(
        PROPERTY_ERROR_TYPE to homeLinkErrorType.value
    )
}
