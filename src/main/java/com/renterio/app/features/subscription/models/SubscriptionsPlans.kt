/*
 * Wraps the list of available plans in a single value.
 */
package com.renterio.app.features.subscription.models

data class SubscriptionsPlans(
    val availablePlans: List<AvailablePlan>,
)
