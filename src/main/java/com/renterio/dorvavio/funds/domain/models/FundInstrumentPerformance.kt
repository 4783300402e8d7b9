/*
 * Groups a current PerformanceData entry, its PerformancePeriod, a list of PerformanceData and an
 * optional points count.
 */
package com.renterio.dorvavio.funds.domain.models

import com.renterio.dorvavio.common.domain.models.PerformanceData

data class FundInstrumentPerformance(
  val current: PerformanceData,
  val period: PerformancePeriod,
  val data: List<PerformanceData>,
  val points: Int?
)
