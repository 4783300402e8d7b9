/*
 * Holds a plan's product name, the user's free-trial eligibility and the price; empty() gives null
 * name and price with the trial flag false.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionPlanAvailabilityRaw(
    internal val name: ProductRaw? = null,
    internal val free_trial_available_for_user: Boolean? = false,
    internal val price: AmountRaw? = null,
) {
    companion object {
        fun empty() = SubscriptionPlanAvailabilityRaw(null, false, null)
    }
}
