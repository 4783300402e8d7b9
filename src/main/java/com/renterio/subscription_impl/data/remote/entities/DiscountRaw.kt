/*
 * Wraps an optional price and converts it to Discount, using AmountRaw.empty() when price is null;
 * empty() builds that same fallback directly.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.Discount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountRaw(
    val price: AmountRaw?,
) {
    fun toDiscount() = Discount((price ?: AmountRaw.empty()).toAmount())

    companion object {
        fun empty() = DiscountRaw(AmountRaw.empty())
    }
}
