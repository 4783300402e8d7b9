package com.renterio.analytics.events

/**
 * Supplies an event name through eventValue, unlike the nearby enums that carry key/value pairs.
 */
enum class SubscriptionEvents(
    override val eventValue: String
) : AnalyticsEvent2 {

    SUCCESS("subscription_success_screen")
}
