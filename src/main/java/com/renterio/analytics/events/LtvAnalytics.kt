/*
 * Holds one analytics event, sent with the value ltv_onboarding.
 */
package com.renterio.analytics.events

object LtvAnalytics {
    enum class Event(
        override val eventValue: String,
    ) : AnalyticsEvents {
        ONBOARDING("ltv_onboarding"),
        ;
    }
}
