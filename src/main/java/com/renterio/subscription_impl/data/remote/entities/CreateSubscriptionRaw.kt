/*
 * Holds a single required ProductRaw, with a factory that builds it from an AvailablePlanType
 * through ProductRaw.fromAvailablePlanType.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.AvailablePlanType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSubscriptionRaw(
    val product: ProductRaw,
) {
    companion object {
        fun fromAvailablePlanType(type: AvailablePlanType): CreateSubscriptionRaw =
            CreateSubscriptionRaw(
                product = ProductRaw.fromAvailablePlanType(type)
            )
    }
}
