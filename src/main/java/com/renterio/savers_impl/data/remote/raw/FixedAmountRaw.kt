/*
 * Holds an amount and a currency as strings for JSON. fromAmount maps a domain Amount into this
 * form and returns null for null input.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FixedAmountRaw(
    val amount: String? = null,
    val currency: String? = null
) {
    companion object {
        /**
         * The amount value is stored as its toString text, and the currency is stored by its name.
         */
        fun fromAmount(amount: Amount?): FixedAmountRaw? {
            return amount?.let {
                FixedAmountRaw(amount = amount.amount.toString(), currency = amount.currency.name)
            }
        }
    }
}
