/*
 * Maps domain plan types and products onto one Serializable view enum, each entry carrying the
 * string resource used as its label.
 */
package com.renterio.subscription.view

import subscription.R
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.Product
import java.io.Serializable

enum class ProductView(
    val labelId: Int
) : Serializable {
    ULTRA(R.string.subscription_ultra),
    PLUS(R.string.subscription_plus),
    PRO(R.string.subscription_pro),
    /**
     * PRO and PRO_EU share a label, as do EU_PREMIUM and UK_PREMIUM, so labelId alone cannot tell
     * these apart.
     */
    PRO_EU(R.string.subscription_pro),
    BASIC(R.string.subscription_basic),
    EU_PREMIUM(R.string.subscription_premium),
    UK_PREMIUM(R.string.subscription_premium);

    companion object {
        /**
         * Has no else branch, so a new plan type will not compile until it is mapped here.
         */
        fun fromPlanType(type: AvailablePlanType) = when (type) {
            AvailablePlanType.BASIC -> BASIC
            AvailablePlanType.PLUS -> PLUS
            AvailablePlanType.PRO -> PRO
            AvailablePlanType.EU_PRO -> PRO_EU
            AvailablePlanType.ULTRA -> ULTRA
            AvailablePlanType.UK_PREMIUM -> UK_PREMIUM
            AvailablePlanType.EU_PREMIUM -> EU_PREMIUM
        }

        /**
         * The same mapping from Product, for example Product.PRO_EU and AvailablePlanType.EU_PRO
         * both give PRO_EU.
         */
        fun fromProduct(product: Product) = when (product) {
            Product.BASIC -> BASIC
            Product.PLUS -> PLUS
            Product.PRO -> PRO
            Product.PRO_EU -> PRO_EU
            Product.ULTRA -> ULTRA
            Product.UK_PREMIUM -> UK_PREMIUM
            Product.EU_PREMIUM -> EU_PREMIUM
        }
    }
}
