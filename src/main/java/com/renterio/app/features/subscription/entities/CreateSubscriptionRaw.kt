/*
 * Wraps one ProductRaw for creating a subscription, built either from a full Product or from just
 * an AvailablePlanType; both factories hand the conversion to ProductRaw.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.AvailablePlanType
import com.renterio.app.features.subscription.models.Product

data class CreateSubscriptionRaw(
    val product: ProductRaw
) {
    companion object {
        fun fromProduct(product: Product): CreateSubscriptionRaw {
            return CreateSubscriptionRaw(
                product = ProductRaw.fromProduct(product)
            )
        }
        fun fromAvailablePlanType(type: AvailablePlanType): CreateSubscriptionRaw {
            return CreateSubscriptionRaw(
                product = ProductRaw.fromAvailablePlanType(type)
            )
        }
    }
}
