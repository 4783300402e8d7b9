/*
 * Holds a response object whose details, id and user are all required and mapped from same-named
 * JSON keys.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DataRaw(
  @Json(name = "details")
  val detailsRaw: DetailsRaw,
  @Json(name = "id")
  val id: String,
  @Json(name = "user")
  val userRaw: UserRaw,
)
