/*
 * Holds the overdraft correction of a saving profile as an amount and currency string pair,
 * converted to and from Amount.
 */
package com.renterio.app.features.brain.entities

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

data class OverdraftCorrectionRaw(
    private val amount: String? = null,
    private val currency: String? = null,
) {
    fun toAmount(): Amount {
        return Amount(
            amount = amount.toSafeDouble(),
            currency = Currencies.fromId(currency)
        )
    }

    companion object {
        fun empty(): OverdraftCorrectionRaw = OverdraftCorrectionRaw(
            amount = String.empty(),
            currency = String.empty(),
        )

        /**
         * Takes a non-null Amount, so it always returns an instance. The amount is written with
         * toString and the currency by its name.
         */
        fun fromAmount(amount: Amount): OverdraftCorrectionRaw {
            return OverdraftCorrectionRaw(
                amount = amount.amount.toString(),
                currency = amount.currency.name,
            )
        }
    }
}
