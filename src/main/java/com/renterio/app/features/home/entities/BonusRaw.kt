/*
 * Moshi-generated JSON model of a bonus as a text amount and a currency id, parsed into Amount
 * through toSafeDouble and Currencies.fromId; empty gives blank strings instead of nulls.
 */
package com.renterio.app.features.home.entities

import com.renterio.ui.utils.empty
import com.squareup.moshi.JsonClass
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

@JsonClass(generateAdapter = true)
data class BonusRaw (
    val amount: String? = null,
    val currency: String? = null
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
