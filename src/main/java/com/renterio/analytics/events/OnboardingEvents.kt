package com.renterio.analytics.events

enum class OnboardingEvents(
    override val eventValue: String,
) : AnalyticsEvents {
    /**
     * Only entry; "completed_registration" is its event name.
     */
    COMPLETED_REGISTRATION("completed_registration"),
    ;
}
