/*
 * Holds a plan's duration and price as parsed and converts them into PricingPlan; a missing amount
 * becomes a default Amount() and does not stop the conversion.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.PricingPlan
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class PricingPlanRaw(
    val duration: String? = null,
    val amount: AmountRaw? = null
) {
    fun toPricingPlan() =
        PricingPlan(
            duration = duration.toSafeString(),
            amount = amount?.toAmount() ?: Amount()
        )

    companion object {
        fun empty() =
            PricingPlanRaw(
                duration = String.empty(),
                amount = AmountRaw.empty()
            )
    }
}
