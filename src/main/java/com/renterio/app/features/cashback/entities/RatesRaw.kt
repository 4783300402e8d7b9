/*
 * Holds one cashback rate's value, name and optional expiry date; toRates copies them into Rates,
 * passing rate and name through toSafeString while expiresAt may stay null.
 */
package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.Rates
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString
import java.util.Date

data class RatesRaw(
    private val rate: String? = null,
    private val name: String? = null,
    private val expires_at: Date? = null
) {

    fun toRates(): Rates = Rates(
        rate = rate.toSafeString(),
        name = name.toSafeString(),
        expiresAt = expires_at
    )

    companion object {
        // The empty placeholder has no expiry date.
        fun empty() = RatesRaw(String.empty(), String.empty(), null)
    }
}
