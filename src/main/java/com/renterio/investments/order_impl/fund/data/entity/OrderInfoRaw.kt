/*
 * Holds an order's unit count as a Double and its commission, value and total as amounts, each
 * with an explicit JSON key.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OrderInfoRaw(
  @Json(name = "units") val units: Double,
  @Json(name = "commission") val commission: AmountRaw,
  @Json(name = "value") val value: AmountRaw,
  @Json(name = "total_amount") val totalAmount: AmountRaw,
)
