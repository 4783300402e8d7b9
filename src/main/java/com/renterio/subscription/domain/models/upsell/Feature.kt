/*
 * Ties an upsell source type to a colored name, a description and plan details.
 */
package com.renterio.subscription.domain.models.upsell

import com.renterio.subscription.domain.models.SubscriptionUpsellSource

data class Feature(
    val type: SubscriptionUpsellSource,
    val name: FeatureName,
    val description: String,
    val planDetails: PlanDetails,
)
