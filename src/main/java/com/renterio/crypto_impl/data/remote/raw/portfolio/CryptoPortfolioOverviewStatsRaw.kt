/*
 * Holds the portfolio-wide stats object as parsed from JSON, with property names matching the
 * snake_case wire keys and all four fields required.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.renterio.crypto_impl.data.remote.raw.CryptoEarningsRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoPortfolioOverviewStatsRaw(
    val lifetime_invested: AmountRaw,
    val earnings: CryptoEarningsRaw,
    val investor_since: String,
    val current_value: AmountRaw,
)
