/*
 * Holds the optional plan fields as received and converts them into a SubscriptionPlan model,
 * putting a fallback in place of any field that is null.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.utilities.Amount

data class SubscriptionPlanAvailabilityRaw(
    private val name: ProductRaw? = null,
    private val free_trial_available_for_user: Boolean? = false,
    private val price: AmountRaw? = null
) {
    companion object {
        /**
         * Builds an instance with all fields at their defaults: name and price are null and the
         * trial flag is false.
         */
        fun empty(): SubscriptionPlanAvailabilityRaw {
            return SubscriptionPlanAvailabilityRaw()
        }
    }

    fun toSubscriptionPlanAvailability(): SubscriptionPlan {
        return SubscriptionPlan(
            product = name?.toProduct() ?: Product.BASIC,
            trialAvailable = free_trial_available_for_user ?: false,
            price = price?.toAmount() ?: Amount.defaultAmount()
        )
    }
}
