/*
 * Onboarding screen events whose values end in a numeric suffix that rises with declaration order.
 * Sub-steps such as 5_5, 5_6 and 5_6_2 fall between steps 5 and 6.
 */
package com.renterio.analytics.events

enum class OnboardingFlowEvents(override val eventValue: String) : AnalyticsEvents {
    ONBOARDING_SEEN_ENTER_EMAIL_SCREEN("onboarding_seen_email_and_terms_1"),
    ONBOARDING_CHECK_EMAIL_SCREEN("onboarding_check_email_screen_1_2"),
    ONBOARDING_SEEN_PERSONAL_DETAILS_SCREEN("onboarding_seen_personal_details_2"),
    ONBOARDING_SEEN_INSTITUTION_LINK_SCREEN("onboarding_seen_institution_link_3"),
    ONBOARDING_SELECTED_INSTITUTION("onboarding_selected_institution_4"),
    ONBOARDING_SEEN_LINK_SCREEN("onboarding_seen_link_form_5"),
    ONBOARDING_SEEN_LINK_POLLING_SCREEN("onboarding_seen_link_polling_screen_5_5"),
    ONBOARDING_FETCHING_LINK_COMPLETED("onboarding_fetching_link_completed_5_6"),
    ONBOARDING_FETCHING_LINK_FAILED("onboarding_fetching_link_failed_5_6_2"),
    ONBOARDING_SEEN_NO_ACCOUNTS_SCREEN("onboarding_seen_no_accounts_screen_5_7"),
    ONBOARDING_SEEN_FUNDING_SOURCE_SETUP_SCREEN("onboarding_seen_funding_source_setup_6"),
    // The first character is a Latin "o"
    ONBOARDING_SEEN_COMPLETE_SCREEN("o" + "nboarding_seen_completed_onboarding_screen_7"),
}
