/*
 * Holds the single required text read from the JSON key text.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaRaw(
  @Json(name = "text")
  val text: String,
)
