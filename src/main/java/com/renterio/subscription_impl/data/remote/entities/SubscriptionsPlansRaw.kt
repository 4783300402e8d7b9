/*
 * Holds the plan list decoded from the plans response and builds the domain plans model, tagged
 * with the upsell source that asked for it.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.SubscriptionsPlans
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionsPlansRaw(
    internal val available_plans: List<AvailablePlanRaw>? = emptyList()
) {
    /**
     * A null list becomes empty, so the domain model never receives null; each entry goes through
     * toAvailablePlan.
     */
    fun toSubscriptionsPlans(source: SubscriptionUpsellSource) : SubscriptionsPlans {
        return SubscriptionsPlans(
            available_plans?.map { it.toAvailablePlan() } ?: emptyList(),
            source
        )
    }

}
