/*
 * Raw amount holding a string value and a currency code. toAmount parses the value through
 * toSafeDouble and maps the code through Currencies.fromId.
 */
package com.renterio.app.features.investments.entities

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeDouble

data class AmountRaw(
    val amount: String? = null,
    val currency: String? = null
) {

    fun toAmount(): Amount {
        return Amount(amount.toSafeDouble(), Currencies.fromId(currency))
    }

    companion object {
        fun empty() = AmountRaw(
            String.empty(),
            String.empty()
        )
    }
}
