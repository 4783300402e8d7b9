/*
 * Holds an upsell's call-to-action, feature and plan, all three required and non-null.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionUpsellRaw(
    val cta: UpsellCtaRaw,
    val feature: FeatureRaw,
    val plan: UpsellPlanRaw,
)
