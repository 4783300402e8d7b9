/*
 * Moshi-generated adapter model for stock performance JSON; every field has a default, so missing
 * keys decode to an empty current value, null period and points, and an empty data list.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.renterio.dorvavio.common.data.raw.CurrentPerformanceRaw
import com.renterio.dorvavio.common.data.raw.PerformanceDataRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInstrumentPerformanceRaw(
    val current: CurrentPerformanceRaw = CurrentPerformanceRaw(),
    val period: PerformancePeriodRaw? = null,
    val points: Int? = null,
    val data: List<PerformanceDataRaw> = emptyList(),
)
