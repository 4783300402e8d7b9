/*
 * Top-level performance entry: an optional period, a list of data points and a current value, all
 * null by default.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceItemRaw(
  val period: PortfolioPerformancePeriodRaw? = null,
  val data: List<PortfolioPerformanceItemDataItemRaw>? = null,
  val current: PortfolioPerformanceItemCurrentRaw? = null,
) {
  /**
   * Each constant's JSON name equals its own name.
   */
  enum class PortfolioPerformancePeriodRaw {
    @Json(name = "WEEK")
    WEEK,
    @Json(name = "MONTH")
    MONTH,
    @Json(name = "YEAR")
    YEAR,
    @Json(name = "ALL")
    ALL,
  }
}
