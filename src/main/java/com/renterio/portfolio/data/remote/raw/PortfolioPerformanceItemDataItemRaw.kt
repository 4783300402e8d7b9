/*
 * One data point: a timestamp, an amount and a nested change, each optional and null by default.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceItemDataItemRaw(
  val ts: String? = null,
  val amount: String? = null,
  val change: PortfolioPerformanceItemDataItemChangeRaw? = null,
)
