/*
 * Holds the estimate date as text; the JSON key is required.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettlementEstimateRaw(
  val estimate_date: String,
)
