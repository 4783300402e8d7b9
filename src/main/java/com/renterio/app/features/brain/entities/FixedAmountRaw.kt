/*
 * Holds an amount and currency as nullable strings and converts them to and from the Amount type.
 */
package com.renterio.app.features.brain.entities

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeDouble

data class FixedAmountRaw(
    private val amount: String? = null,
    private val currency: String? = null,
) {
    /**
     * Parses the amount with toSafeDouble and resolves the currency through Currencies.fromId.
     */
    fun toAmount(): Amount {
        return Amount(
            amount = amount.toSafeDouble(),
            currency = Currencies.fromId(currency)
        )
    }

    companion object {
        fun empty(): FixedAmountRaw = FixedAmountRaw(
            amount = String.empty(),
            currency = String.empty(),
        )

        fun fromAmount(amount: Amount?): FixedAmountRaw? {
            // A null Amount gives null here, not the empty-string instance that empty() builds.
            if (amount === null) return null

            return FixedAmountRaw(
                amount = amount.amount.toString(),
                currency = amount.currency.name,
            )
        }
    }
}
