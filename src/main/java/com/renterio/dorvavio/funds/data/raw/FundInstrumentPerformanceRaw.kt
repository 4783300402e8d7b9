/*
 * Holds one instrument's raw performance as read from JSON and maps it to
 * FundInstrumentPerformance. The conversion turns the current figure and every data point into
 * domain values, translates the period enum, and copies points unchanged.
 */
package com.renterio.dorvavio.funds.data.raw

import com.renterio.dorvavio.common.data.raw.CurrentPerformanceRaw
import com.renterio.dorvavio.common.data.raw.PerformanceDataRaw
import com.renterio.dorvavio.funds.domain.models.FundInstrumentPerformance
import com.renterio.dorvavio.funds.domain.models.PerformancePeriod
import com.squareup.moshi.JsonClass

/**
 * points has no default, unlike the other three properties, so every construction must supply it.
 */
@JsonClass(generateAdapter = true)
data class FundInstrumentPerformanceRaw(
    val current: CurrentPerformanceRaw = CurrentPerformanceRaw(),
    val period: PerformancePeriodRaw? = null,
    val data: List<PerformanceDataRaw> = emptyList(),
    val points: Int?,
) {
    fun toDomain(): FundInstrumentPerformance {
        // The currency of the current figure is passed to each data-point conversion, so all
        // points share it.
        val baseCurrency = current.currency
        return FundInstrumentPerformance(
            current = current.toPerformanceData(),
            period = when (period) {
                // A null period, or any value not listed here, maps to PerformancePeriod.UNKNOWN
                // through the else branch.
                PerformancePeriodRaw.DAY -> PerformancePeriod.DAY
                PerformancePeriodRaw.THREE_MONTHS -> PerformancePeriod.THREE_MONTHS
                PerformancePeriodRaw.MONTH -> PerformancePeriod.MONTH
                PerformancePeriodRaw.SIX_MONTHS -> PerformancePeriod.SIX_MONTHS
                PerformancePeriodRaw.YEAR -> PerformancePeriod.YEAR
                PerformancePeriodRaw.FIVE_YEAR -> PerformancePeriod.FIVE_YEAR
                PerformancePeriodRaw.ALL -> PerformancePeriod.ALL
                else -> PerformancePeriod.UNKNOWN
            },
            data = data.map { it.toPerformanceData(baseCurrency) },
            points = points
        )
    }
}
