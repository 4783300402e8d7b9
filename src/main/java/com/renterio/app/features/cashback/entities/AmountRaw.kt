/*
 * Stores a money amount as two nullable strings and converts it to the domain Amount. Parsing uses
 * toSafeDouble for the number and Currencies.fromId for the currency. fromAmount goes the other
 * way, writing the number with toString and the currency by its name.
 */
package com.renterio.app.features.cashback.entities

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeDouble

data class AmountRaw(
    private val amount: String? = null,
    private val currency: String? = null
) {

    fun toAmount(): Amount {
        return Amount(
            amount = amount.toSafeDouble(),
            currency = Currencies.fromId(currency)
        )
    }

    companion object {
        fun empty(): AmountRaw = AmountRaw(
            amount = String.empty(),
            currency = String.empty()
        )

        /**
         * The number is written as Kotlin's Double text, so an amount of 12.5 is stored as "12.5".
         */
        fun fromAmount(amount: Amount): AmountRaw {
            return AmountRaw(
                amount = amount.amount.toString(),
                currency = amount.currency.name
            )
        }
    }

}
