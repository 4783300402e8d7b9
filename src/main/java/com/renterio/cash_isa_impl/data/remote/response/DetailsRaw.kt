/*
 * Holds the required icon and title strings plus nested interest rate, limits and yearly interest
 * calculation objects, each mapped from its snake_case JSON key.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DetailsRaw(
  @Json(name = "icon")
  val icon: String,
  @Json(name = "interest_rates")
  val interestRatesRaw: InterestRatesRaw,
  @Json(name = "limits")
  val limitsRaw: LimitsRaw,
  @Json(name = "title")
  val title: String,
  @Json(name = "yearly_interest_calculation")
  val yearlyInterestCalculationRaw: YearlyInterestCalculationRaw,
)
