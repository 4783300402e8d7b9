/*
 * Carries one plan feature as parsed from the server, with every field nullable, and maps it to
 * FeaturePlan by resolving the type key through FeaturePlanTypeRaw and filling in defaults for
 * missing values.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.FeaturePlan
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class FeaturePlanRaw(
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val enabled: Boolean? = false,
    val highlighted: Boolean? = false,
    val order: Int? = null,
) {
    /**
     * Null flags become false and a null order becomes 0, so a feature with no order cannot be
     * told apart from one sent with order 0; an unrecognised type key becomes UNKNOWN.
     */
    fun toFeaturePlan(): FeaturePlan {
        return FeaturePlan(
            type = FeaturePlanTypeRaw.fromString(type).toFeaturePlanType(),
            title = title.toSafeString(),
            subtitle = subtitle.toSafeString(),
            enabled = enabled ?: false,
            highlighted = highlighted ?: false,
            order = order ?: 0
        )
    }

    companion object {
        fun empty() =
            FeaturePlanRaw(
                type = String.empty(),
                title = String.empty(),
                subtitle = String.empty(),
                enabled = false,
                highlighted = false,
                order = 0
            )
    }
}
