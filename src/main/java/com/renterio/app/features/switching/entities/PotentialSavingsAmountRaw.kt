/*
 * Holds a potential savings amount as strings and converts it into an Amount. The number is parsed
 * with toSafeDouble, and the currency is resolved with Currencies.fromId.
 */
package com.renterio.app.features.switching.entities

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

data class PotentialSavingsAmountRaw(
    private val amount: String? = null,
    private val currency: String? = null
) {
    companion object {
        /**
         * Uses empty strings for both fields instead of the null defaults.
         */
        fun empty(): PotentialSavingsAmountRaw = PotentialSavingsAmountRaw(
            amount = String.empty(),
            currency = String.empty()
        )
    }

    fun toAmount() = Amount(
        amount = amount.toSafeDouble(),
        currency = Currencies.fromId(currency),
    )
}
