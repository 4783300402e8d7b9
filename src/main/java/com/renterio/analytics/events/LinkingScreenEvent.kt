/*
 * Lists the events for the institution redirect, callback and consent steps of bank linking; these
 * entries use camel-case names.
 */
package com.renterio.analytics.events

enum class LinkingScreenEvent(
    override val eventValue: String,
) : AnalyticsEvents {
    InstitutionRedirect("linking_screen_institution_redirect"),
    InstitutionCallback("linking_screen_institution_callback"),
    InstitutionConsent("linking_screen_institution_consent"),
    ;
}
