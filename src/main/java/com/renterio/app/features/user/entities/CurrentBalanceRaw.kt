/*
 * Holds a balance as raw strings and turns it into an Amount.
 */
package com.renterio.app.features.user.entities

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

data class CurrentBalanceRaw(
    private val amount: String? = null,
    private val currency: String? = null,
) {
    companion object {
        fun empty() = CurrentBalanceRaw(
            amount = String.empty(),
            currency = String.empty(),
        )
    }

    /**
     * Parses amount with toSafeDouble and resolves the currency by its id through
     * Currencies.fromId.
     */
    fun toAmount() = Amount(amount = amount.toSafeDouble(), currency = Currencies.fromId(currency))
}
