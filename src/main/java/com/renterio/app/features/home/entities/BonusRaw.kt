package com.renterio.app.features.home.entities

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

/**
 * Same shape as AmountRaw, but with no conversion back from Amount.
 */
data class BonusRaw (
    private val amount: String? = null,
    private val currency: String? = null
) {
    fun toAmount(): Amount {
        return Amount(amount.toSafeDouble(), Currencies.fromId(currency))
    }

    companion object {
        fun empty(): BonusRaw {
            return BonusRaw(String.empty(), String.empty())
        }
    }
}
