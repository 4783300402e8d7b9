/*
 * Groups the meta flags with an optional list of performance items; meta defaults to a fresh
 * PortfolioPerformanceMetaRaw and performance defaults to null.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformancePortfolioRaw(
    val meta: PortfolioPerformanceMetaRaw = PortfolioPerformanceMetaRaw(),
    val performance: List<PortfolioPerformanceItemRaw>? = null,
) {
    companion object
}
