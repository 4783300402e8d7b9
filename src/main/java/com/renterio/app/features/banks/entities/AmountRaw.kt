/*
 * Holds an amount and a currency id as raw nullable strings, and turns them into an Amount through
 * toSafeDouble and Currencies.fromId.
 */
package com.renterio.app.features.banks.entities

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeDouble

data class AmountRaw(
    private val amount: String? = null,
    private val currency: String? = null
) {
    companion object {
        /**
         * Sets both fields to String.empty(), whereas the no-argument constructor leaves them
         * null.
         */
        fun empty(): AmountRaw = AmountRaw(String.empty(), String.empty())
    }

    fun toAmount(): Amount =
        Amount(
            amount.toSafeDouble(),
            Currencies.fromId(currency)
        )
}
