/*
 * Pairs required portfolio stats with an investments list; Moshi codegen builds its JSON adapter.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoPortfolioOverviewRaw(
    val stats: CryptoPortfolioOverviewStatsRaw,
    val investments: List<CryptoPortfolioInvestmentRaw>
)
