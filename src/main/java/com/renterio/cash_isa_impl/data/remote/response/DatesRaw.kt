/*
 * Holds two required strings, reset and subscription, read from JSON keys of the same names.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DatesRaw(
  @Json(name = "reset")
  val reset: String,
  @Json(name = "subscription")
  val subscription: String,
)
