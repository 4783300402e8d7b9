package com.renterio.analytics.events

/**
 * Supplies an event name through eventValue, unlike the nearby enums that carry key/value pairs.
 */
enum class SubscriptionEvents(
    override val eventValue: String
) : AnalyticsEvents {

    SUCCESS("subscription_success_screen")
}
