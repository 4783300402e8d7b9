/*
 * Holds one feature row of a plan. It is turned to and from JSON by the generated
 * FeaturePlanJsonAdapter and is Java-serializable.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FeaturePlan(
    val type: FeaturePlanType,
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val highlighted: Boolean,
    val order: Int,
) : Serializable {
    /**
     * Mixes the same six properties that the data-class equals compares, multiplying by 31 at each
     * step, so equal plans always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + highlighted.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }
}
