/*
 * Holds a pricing plan as parsed from JSON. toPricingPlan replaces a null duration with an empty
 * string and a null amount with Amount().
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.PricingPlan
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricingPlanRaw(
    val duration: String? = null,
    val amount: AmountRaw? = null
) {
    fun toPricingPlan() = PricingPlan(
        duration = duration ?: "",
        amount = amount?.toAmount()  ?: Amount()
    )

    companion object {
        // Unlike the constructor defaults, this gives a non-null amount built by
        // AmountRaw.empty().
        fun empty() = PricingPlanRaw("", AmountRaw.empty())
    }
}
