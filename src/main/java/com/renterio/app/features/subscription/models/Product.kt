/*
 * Defines the subscription tiers, each with a label string resource and flags for whether it can
 * be upgraded or downgraded, and maps offered plan types onto these tiers.
 */
package com.renterio.app.features.subscription.models

import com.renterio.app.R

import java.io.Serializable

enum class Product(val labelId: Int, val canUpgrade: Boolean, val canDowngrade: Boolean) : Serializable {
    ULTRA(R.string.maximiser_ultraKey, false, false),
    PLUS(R.string.plusKey, true, false),
    PRO(R.string.proKey, false, true),
    PRO_EU(R.string.proKey, false, false),
    BASIC(R.string.basicKey, true, false);

    companion object {
        fun fromAvailablePlanType(type: AvailablePlanType): Product {
            return when (type) {
                AvailablePlanType.ULTRA -> Product.ULTRA
                AvailablePlanType.PLUS_1 -> Product.PLUS
                AvailablePlanType.PRO_2, AvailablePlanType.PRO_3 -> Product.PRO
                AvailablePlanType.EU_PRO -> Product.PRO_EU
                // Basic, EU basic and unknown plan types all throw a plain Exception, so BASIC
                // never comes out of this mapping.
                AvailablePlanType.BASIC, AvailablePlanType.EU_BASIC, AvailablePlanType.UNKNOWN -> {
                    throw Exception("Unknown Product")
                }
            }
        }
    }

}
