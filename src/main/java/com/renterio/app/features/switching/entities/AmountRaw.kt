/*
 * Carries an amount and a currency as nullable strings and converts them to and from the Amount
 * model.
 */
package com.renterio.app.features.switching.entities

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

data class AmountRaw(private val amount: String? = null, private val currency: String? = null) {

    /**
     * Parses the amount text with toSafeDouble and resolves the currency code through
     * Currencies.fromId.
     */
    fun toAmount(): Amount {
        return Amount(
            amount.toSafeDouble(),
            Currencies.fromId(currency)
        )
    }

    companion object {
        fun fromAmount(amount: Amount): AmountRaw {
            // Stores the number through toString and the currency through its name property.
            return AmountRaw(amount = amount.amount.toString(), currency = amount.currency.name)
        }

        fun empty(): AmountRaw {
            return AmountRaw(
                amount = String.empty(),
                currency = String.empty()
            )
        }
    }
}
