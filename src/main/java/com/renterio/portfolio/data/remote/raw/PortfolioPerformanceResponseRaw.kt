/*
 * Top-level response wrapper; when "data" is missing it defaults to a portfolio with default meta
 * and an empty performance list, not the null that the portfolio class itself defaults to.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceResponseRaw(
    val data: PortfolioPerformanceDataRaw =
        PortfolioPerformanceDataRaw(
            portfolio = PortfolioPerformancePortfolioRaw(
                meta = PortfolioPerformanceMetaRaw(),
                performance = emptyList(),
            ),
        ),
) {
    companion object
}
