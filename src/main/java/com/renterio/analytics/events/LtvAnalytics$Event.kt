package com.renterio.analytics.events

/**
 * The backticks keep the dollar sign as part of the enum's name.
 */
enum class `LtvAnalytics$Event`(
    override val eventValue: String,
) : AnalyticsEvents {
    ONBOARDING("ltv_onboarding"),
    ;
}
