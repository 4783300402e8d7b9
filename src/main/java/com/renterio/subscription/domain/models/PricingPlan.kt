/*
 * Pairs a duration label, kept as a raw String, with its price. Java serialization of a plan also
 * writes amount, so it succeeds only if Amount is serializable.
 */
package com.renterio.subscription.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PricingPlan(
    val duration: String,
    val amount: Amount,
) : Serializable {
    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }
}
