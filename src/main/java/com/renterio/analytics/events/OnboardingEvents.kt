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
    ;
}
