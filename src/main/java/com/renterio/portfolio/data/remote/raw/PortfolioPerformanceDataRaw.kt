/*
 * Holds the parsed portfolio, which defaults to empty meta and an empty performance list when the
 * key is absent.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceDataRaw(
    val portfolio: PortfolioPerformancePortfolioRaw = PortfolioPerformancePortfolioRaw(
        meta = PortfolioPerformanceMetaRaw(),
        performance = emptyList(),
    ),
) {
    companion object
}
