package com.renterio.app.features.home.entities

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

internal data class AmountRaw (
    private val amount: String? = null,
    private val currency: String? = null
) {
    fun toAmount(): Amount {
        return Amount(amount.toSafeDouble(), Currencies.fromId(currency))
    }

    companion object {
        /**
         * Both fields use String.empty() rather than null.
         */
        fun empty(): AmountRaw {
            return AmountRaw(String.empty(), String.empty())
        }

        /**
         * Double.toString can give exponent form: 10000000.0 becomes "1.0E7".
         */
        fun fromAmount(amount: Amount): AmountRaw {
            return AmountRaw(amount.amount.toString(), amount.currency.name)
        }
    }
}
