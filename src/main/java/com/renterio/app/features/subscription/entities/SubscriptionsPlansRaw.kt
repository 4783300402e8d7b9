/*
 * Wraps the list of available plans as received and maps it to SubscriptionsPlans, converting each
 * plan in order; a null list becomes an empty one.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.SubscriptionsPlans

data class SubscriptionsPlansRaw(
    private val available_plans: List<AvailablePlanRaw>?
) {
    companion object {
        fun empty(): SubscriptionsPlansRaw {
            return SubscriptionsPlansRaw(emptyList())
        }
    }

    fun toSubscriptionsPlans(): SubscriptionsPlans {
        return SubscriptionsPlans(
            availablePlans = available_plans?.map { it.toAvailablePlan() } ?: emptyList()
        )
    }
}
