package com.renterio.analytics.events

enum class OnboardingEvents(
    override val eventValue: String,
) : AnalyticsEvent2 {
    /**
     * Only entry; "completed_registration" is its event name.
     */
    COMPLETED_REGISTRATION("completed_registration"),
    ;
}
