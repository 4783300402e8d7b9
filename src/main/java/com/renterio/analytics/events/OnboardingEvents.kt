package com.renterio.analytics.events

enum class OnboardingEvents(
    override val eventValue: String,
) : AnalyticsEvents {
    /**
     * "completed_registration" is its event name.
     */
    COMPLETED_REGISTRATION("completed_registration"),
    // Sent with its onboarding-flow twin each time the enter-email screen is shown.
    ONBOARDING_SEEN_ENTER_EMAIL_SCREEN("onboarding_seen_enter_email_screen"),
    // Sent with its onboarding-flow twin each time the about-you (personal details) screen is shown.
    ONBOARDING_SEEN_PERSONAL_DETAILS_SCREEN("onboarding_seen_personal_details_screen"),
    // Sent once a new, not yet signed-in user has linked a bank for the interest-free pocket.
    LINKED_NEW_USER_INTEREST_FREE("linked_new_user_interest_free"),
    // The bank-linking steps of onboarding (institution list, consent, polling, funding source).
    ONBOARDING_FETCHING_LINK_COMPLETED("onboarding_fetching_link_completed"),
    ONBOARDING_FETCHING_LINK_FAILED("onboarding_fetching_link_failed"),
    ONBOARDING_SEEN_COMPLETE_SCREEN("onboarding_seen_complete_screen"),
    ONBOARDING_SEEN_FUNDING_SOURCE_SETUP_SCREEN("onboarding_seen_funding_source_setup_screen"),
    ONBOARDING_SEEN_INSTITUTION_LINK_SCREEN("onboarding_seen_institution_link_screen"),
    ONBOARDING_SEEN_LINK_POLLING_SCREEN("onboarding_seen_link_polling_screen"),
    ONBOARDING_SEEN_LINK_SCREEN("onboarding_seen_link_screen"),
    ONBOARDING_SEEN_NO_ACCOUNTS_SCREEN("onboarding_seen_no_accounts_screen"),
    ONBOARDING_SELECTED_INSTITUTION("onboarding_selected_institution"),
    ;
}
