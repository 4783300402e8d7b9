/*
 * Names the subscription products as they appear on the wire and converts them to and from the
 * domain Product and AvailablePlanType. The mapping is not one to one. PRO and PRO3 both become
 * Product.PRO, and INVESTMENTS becomes Product.PLUS. In the other direction, both domain PRO
 * values map to PRO3, so PRO never comes back from a round trip. BASIC has no raw form, and
 * converting it throws.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.Product
import com.squareup.moshi.Json

enum class ProductRaw {
    @Json(name = INVESTMENTS_STRING) INVESTMENTS,
    @Json(name = PLUS_STRING) PLUS,
    @Json(name = PRO_2_STRING) PRO,
    @Json(name = PRO_3_STRING) PRO3,
    @Json(name = PRO_EU_STRING) PRO_EU,
    @Json(name = ULTRA_STRING) ULTRA,
    @Json(name = PREMIUM_UK_STRING) UK_PREMIUM,
    @Json(name = PREMIUM_EU_STRING) EU_PREMIUM;

    fun getAnnotatedName() = when (this) {
        ULTRA -> ULTRA_STRING
        PLUS -> PLUS_STRING
        PRO -> PRO_2_STRING
        PRO3 -> PRO_3_STRING
        INVESTMENTS -> INVESTMENTS_STRING
        PRO_EU -> PRO_EU_STRING
        UK_PREMIUM -> PREMIUM_UK_STRING
        EU_PREMIUM -> PREMIUM_EU_STRING
    }

    /**
     * This mapping loses information: PRO3 and PRO both give Product.PRO, and INVESTMENTS gives
     * Product.PLUS.
     */
    fun toProduct() = when (this) {
        ULTRA -> Product.ULTRA
        PLUS -> Product.PLUS
        PRO -> Product.PRO
        PRO3 -> Product.PRO
        INVESTMENTS -> Product.PLUS
        PRO_EU -> Product.PRO_EU
        UK_PREMIUM -> Product.UK_PREMIUM
        EU_PREMIUM -> Product.EU_PREMIUM
    }

    companion object {
        /**
         * Both the PRO and EU_PRO branches resolve to the newer raw constants, PRO3 and PRO_EU.
         * BASIC throws IllegalArgumentException.
         */
        fun fromAvailablePlanType(type: AvailablePlanType): ProductRaw = when (type) {
            AvailablePlanType.ULTRA -> ULTRA
            AvailablePlanType.PLUS -> PLUS
            AvailablePlanType.PRO -> PRO3
            AvailablePlanType.EU_PRO -> PRO_EU
            AvailablePlanType.EU_PREMIUM -> EU_PREMIUM
            AvailablePlanType.UK_PREMIUM -> UK_PREMIUM
            AvailablePlanType.BASIC -> throw IllegalArgumentException("BASIC is not a valid product")
        }

        fun fromProduct(product: Product): ProductRaw = when (product) {
            Product.UK_PREMIUM -> UK_PREMIUM
            Product.EU_PREMIUM -> EU_PREMIUM
            Product.ULTRA -> ULTRA
            Product.PLUS -> PLUS
            Product.PRO -> PRO3
            Product.PRO_EU -> PRO_EU
            Product.BASIC -> throw IllegalArgumentException("BASIC is not a valid product")
        }
        
        /**
         * Matching is exact and case-sensitive, so "investments" or "ULTRA" throws
         * IllegalArgumentException instead of falling back.
         */
        fun fromString(value: String): ProductRaw = when (value) {
            ULTRA_STRING -> ULTRA
            PLUS_STRING -> PLUS
            PRO_2_STRING -> PRO
            PRO_3_STRING -> PRO3
            INVESTMENTS_STRING -> INVESTMENTS
            PRO_EU_STRING -> PRO_EU
            PREMIUM_UK_STRING -> UK_PREMIUM
            PREMIUM_EU_STRING -> EU_PREMIUM
            else -> throw IllegalArgumentException("Unknown Product")
        }
    }
}
