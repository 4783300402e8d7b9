/*
 * Holds one subscription feature as read from JSON, with every field nullable, and converts it
 * into the domain SubscriptionDetailsFeature.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.SubscriptionDetailsFeature
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDetailsFeatureRaw(
    val enabled: Boolean? = false,
    val order: Int? = 0,
    val key: String? = "",
    val title: String? = "",
    val subtitle: String? = ""
) {
    /**
     * Constructor defaults don't stop a null from being passed in, so each field falls back again
     * to false, 0 or an empty string. key goes to ManageFeaturePlanTypeRaw.fromString as it is,
     * even when null.
     */
    fun toSubscriptionDetailsFeature(): SubscriptionDetailsFeature {
        return SubscriptionDetailsFeature(
            enabled = enabled ?: false,
            order = order ?: 0,
            type = ManageFeaturePlanTypeRaw.fromString(key).toManageFeaturePlanType(),
            title = title ?: "",
            subtitle = subtitle ?: ""
        )
    }
}
