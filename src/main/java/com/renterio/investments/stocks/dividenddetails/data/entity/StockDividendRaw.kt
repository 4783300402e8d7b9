/*
 * Holds one dividend record as read from JSON, where every property falls back to an empty string
 * or AmountRaw.empty() when its key is absent.
 */
package com.renterio.investments.stocks.dividenddetails.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockDividendRaw(
    val logo: String = "",
    val company_name: String = "",
    val funding_instrument_name: String = "",
    val completed_at: String = "",
    val yield_rate: String = "",
    val amount: AmountRaw = AmountRaw.empty()
)
