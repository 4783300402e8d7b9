/*
 * Maps server product identifiers, bound to constants through Gson's SerializedName, to and from
 * the Product and AvailablePlanType models. The mappings are not inverses, because several raw
 * values collapse onto one model value.
 */
package com.renterio.app.features.subscription.entities

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.subscription.models.AvailablePlanType
import com.renterio.app.features.subscription.models.Product

enum class ProductRaw {
    @SerializedName("Investments")
    INVESTMENTS,

    @SerializedName("plus-1")
    PLUS,

    @SerializedName("pro-2")
    PRO,

    @SerializedName("pro-3")
    PRO3,

    @SerializedName("eu-pro")
    PRO_EU,

    @SerializedName("ultra")
    ULTRA;

    fun toProduct(): Product =
        when (this) {
            ULTRA -> Product.ULTRA
            PLUS -> Product.PLUS
            PRO -> Product.PRO
            PRO3 -> Product.PRO
            INVESTMENTS -> Product.PLUS
            PRO_EU -> Product.PRO_EU
        }

    companion object {
        /**
         * Product.PRO always maps back to PRO3, so a value read as "pro-2" is returned as "pro-3".
         * BASIC has no raw form, so it throws.
         */
        fun fromProduct(product: Product): ProductRaw =
            when (product) {
                Product.ULTRA -> ULTRA
                Product.PLUS -> PLUS
                Product.PRO -> PRO3
                Product.PRO_EU -> PRO_EU
                Product.BASIC -> throw Exception("Unknown Product")
            }

        /**
         * PRO_2 and PRO_3 both map to PRO3, while the basic and unknown types throw, so callers
         * may pass only purchasable plan types.
         */
        fun fromAvailablePlanType(type: AvailablePlanType): ProductRaw =
            when (type) {
                AvailablePlanType.ULTRA -> ULTRA
                AvailablePlanType.PLUS_1 -> PLUS
                AvailablePlanType.PRO_2, AvailablePlanType.PRO_3 -> PRO3
                AvailablePlanType.EU_PRO -> PRO_EU
                AvailablePlanType.BASIC,
                AvailablePlanType.EU_BASIC,
                AvailablePlanType.UNKNOWN,
                -> throw Exception("Unknown Product")
            }
    }
}
