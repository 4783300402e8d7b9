/*
 * Holds a feature-plan entry as parsed from JSON, with every property nullable, and converts it
 * into the domain FeaturePlan by replacing each null with a fixed default.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.FeaturePlan
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturePlanRaw(
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val enabled: Boolean? = false,
    val highlighted: Boolean? = false,
    val order: Int? = null,
) {
    /**
     * Nulls become empty text, false and 0, and an unmatched or null type string falls back to the
     * UNKNOWN raw type.
     */
    fun toFeaturePlan() = FeaturePlan(
        type = FeaturePlanTypeRaw.fromString(type).toFeaturePlanType(),
        title = title ?: "",
        subtitle = subtitle ?: "",
        enabled = enabled ?: false,
        highlighted = highlighted ?: false,
        order = order ?: 0,
    )

    companion object {
        fun empty(): FeaturePlanRaw = FeaturePlanRaw(
            type = "",
            title = "",
            subtitle = "",
            enabled = false,
            highlighted = false,
            order = 0,
        )
    }
}
