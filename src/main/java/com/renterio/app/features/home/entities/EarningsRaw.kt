/*
 * Moshi-generated JSON model of earnings that keeps both values as text when building Earnings.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Earnings
import com.renterio.ui.utils.empty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsRaw(
    val amount: String? = null,
    val currency: String? = null
) {
    fun toEarnings(): Earnings {
        // A null amount becomes "0.00" and a null currency an empty string, while the blank amount
        // from empty stays blank.
        return Earnings(amount = amount ?: "0.00", currency = currency ?: "")
    }

    companion object {
        fun empty(): EarningsRaw {
            return EarningsRaw(String.empty(), String.empty())
        }
    }
}
