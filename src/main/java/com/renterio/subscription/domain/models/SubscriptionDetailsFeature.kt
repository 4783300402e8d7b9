/*
 * Holds one feature line of a plan; Moshi decodes it with SubscriptionDetailsFeatureJsonAdapter.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionDetailsFeature(
    val enabled: Boolean,
    val order: Int,
    val type: ManageFeaturePlanType,
    val title: String,
    val subtitle: String
)
