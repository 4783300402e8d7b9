/*
 * Nullable string form of an Amount that converts both ways. fromAmount stores the number as text
 * and the currency by its name. toAmount parses them back through toSafeDouble and
 * Currencies.fromId.
 */
package com.renterio.app.features.regulars.entities

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

data class AmountRaw(
    private val amount: String? = null,
    private val currency: String? = null
) {
    companion object {

        fun empty() = AmountRaw(String.empty(), String.empty())

        fun fromAmount(amount: Amount)
                = AmountRaw(amount.amount.toString(), amount.currency.name)
    }

    //Converts the raw values into a domain Amount
    fun toAmount()
            = Amount(amount.toSafeDouble(), Currencies.fromId(currency))
}
