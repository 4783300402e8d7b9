/*
 * Combines the CTA pair, the feature and the plan into one upsell value.
 */
package com.renterio.subscription.domain.models.upsell

data class SubscriptionUpsell(
    val cta: UpsellCta,
    val feature: Feature,
    val plan: UpsellPlan,
)
