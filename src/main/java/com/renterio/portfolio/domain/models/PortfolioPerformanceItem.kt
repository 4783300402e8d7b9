/*
 * One period's performance series, holding its data points and its current values, serialized by
 * Moshi.
 */
package com.renterio.portfolio.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceItem(
    val period: PortfolioPerformancePeriod,
    val performance: List<PortfolioPerformanceData>,
    val current: PerformanceCurrentData
)
