/*
 * Holds the two required strings asset_type and asset_url read from a header object.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepHeaderRaw(
  val asset_type: String,
  val asset_url: String,
)
