/*
 * Describes one upsell feature: its source type, styled name, description text and plan details,
 * all required and non-null.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.renterio.subscription_impl.data.remote.entities.SubscriptionUpsellSourceRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureRaw(
    val type: SubscriptionUpsellSourceRaw,
    val name: FeatureNameRaw,
    val description: String,
    val plan_details: PlanDetailsRaw
)
