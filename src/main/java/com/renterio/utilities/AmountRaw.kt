/*
 * Holds an amount and a currency code as unparsed strings and converts both ways with Amount.
 * AmountParser does the parsing, and an unknown code gives the configured default enum currency.
 */
package com.renterio.utilities

import com.squareup.moshi.JsonClass
import money.AmountParser

/**
 * Represents the raw Json values as string for the fields in [Amount]
 */
@JsonClass(generateAdapter = true)
data class AmountRaw(val amount: String, val currency: String) {

    fun toAmount() = Amount(
        amount = AmountParser.parseAmount(raw = amount),
        currency = Currencies.fromId(id = currency),
        expandedCurrency = AmountParser.parseCurrency(currency = currency)
    )

    companion object {
        fun fromAmount(amount: Amount) = AmountRaw(amount.amount.toString(), amount.currency.name)

        fun empty() = AmountRaw(String(), String())
    }
}
