/*
 * Holds an optional balance amount and currency as strings and makes an Amount from them, parsing
 * the amount with toSafeDouble and looking up the currency through Currencies.fromId.
 */
package com.renterio.app.features.savings.entites

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

data class AvailableBalanceRaw(
    private val amount: String? = null,
    private val currency: String? = null
) {

    companion object {
        fun empty() = AvailableBalanceRaw(
            amount = String.empty(),
            currency = String.empty()
        )
    }

    fun toAmount(): Amount {
        return Amount(amount.toSafeDouble(), Currencies.fromId(currency))
    }
}
