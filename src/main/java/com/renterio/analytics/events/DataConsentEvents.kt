/*
 * Lists the data-consent analytics events. Their event values are readable sentences with a shared
 * "Data consent:" prefix, not snake_case keys. The link and relink variants of the consent and
 * redirect screens are separate entries, so the caller picks one by flow.
 */
package com.renterio.analytics.events

enum class DataConsentEvents(override val eventValue: String) : AnalyticsEvents {
    VIEW_CONSENT_SCREEN_RELINK("Data consent: view consent screen on relink"),
    VIEW_CONSENT_SCREEN_LINK("Data consent: view consent screen on link"),
    VIEW_BANK_LIST_SCREEN("Data consent: view bank list screen"),
    CONSENT_SCREEN_SKIP("Data consent: consent screen skipped"),
    CONTINUE_ON_CONSENT_SCREEN("Data consent: click continue on consent screen"),
    CANCEL_ON_CONSENT_SCREEN("Data consent: click cancel on consent screen"),
    REDIRECT_SUCCESS_ON_LINK("Data consent: view redirect success screen on link"),
    REDIRECT_FAIL_ON_LINK("Data consent: view redirect failed screen on link"),
    REDIRECT_SUCCESS_ON_RELINK("Data consent: view redirect success screen on relink"),
    REDIRECT_FAIL_ON_RELINK("Data consent: view redirect failed screen on relink"),
    ;
}
