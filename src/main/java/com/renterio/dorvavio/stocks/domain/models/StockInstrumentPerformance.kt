/*
 * Holds current performance, its period, an optional point count and the performance series, read
 * and written as JSON through Moshi.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.renterio.dorvavio.common.domain.models.PerformanceData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentPerformance(
    val current: PerformanceData,
    val period: PerformancePeriod,
    val points: Int?,
    val data: List<PerformanceData>
)
