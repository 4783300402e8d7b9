/*
 * Raw future available balance whose amount and currency are both strings, later turned into an
 * Amount.
 */
package com.renterio.app.features.savings.entites

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

data class FutureAvailableBalanceRaw(
    private val amount: String? = null,
    private val currency: String? = null
) {
    /**
     * The amount text is parsed with toSafeDouble, and the currency id, which may be null, is
     * looked up with Currencies.fromId.
     */
    fun toAmount(): Amount {
       return Amount(
            amount = amount.toSafeDouble(),
            currency = Currencies.fromId(currency)
        )
    }

    companion object {
        fun empty(): FutureAvailableBalanceRaw {
            return FutureAvailableBalanceRaw(
                amount = String.empty(),
                currency = String.empty()
            )
        }
    }
}
