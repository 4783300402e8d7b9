/*
 * Describes a plan, built either from a subscription or as the basic default, with checks that
 * count both PRO and PRO_EU as pro. Its Converters turn the product and price into Gson JSON
 * strings and back, so they can be stored as text.
 */
package com.renterio.app.features.subscription.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount

data class SubscriptionPlan(
    val product: Product,
    val trialAvailable: Boolean,
    val price: Amount,
    val primaryKey: Int = 0,
) {

    class Converters {
        fun convertFromProduct(input: Product): String {
            return Gson().toJson(input)
        }

        fun convertToProduct(value: String): Product {
            // Gson reads an enum from its quoted constant name, so a string such as "PRO" maps
            // back to Product.PRO.
            return Gson().fromJson(value, object : TypeToken<Product>() {}.type)
        }

        fun convertFromPrice(input: Amount): String {
            return Gson().toJson(input)
        }

        fun convertToPrice(value: String): Amount {
            return Gson().fromJson(value, object : TypeToken<Amount>() {}.type)
        }
    }

    fun isPro(): Boolean {
        return product == Product.PRO || product == Product.PRO_EU
    }

    fun isUltra(): Boolean {
        return product == Product.ULTRA
    }

    fun isProOrUltra(): Boolean {
        return isPro() || isUltra()
    }


    companion object {
        fun basic(): SubscriptionPlan {
            return SubscriptionPlan(
                product = Product.BASIC,
                trialAvailable = false,
                price = Amount.defaultAmount()
            )
        }

        /**
         * A null subscription yields the basic plan; otherwise the product and price come from the
         * subscription, and the trial is always false.
         */
        fun fromSubscription(subscription: Subscription?): SubscriptionPlan {
            subscription ?: return basic()
            return SubscriptionPlan(
                product = subscription.product,
                trialAvailable = false,
                price = subscription.price,
            )
        }
    }
}
