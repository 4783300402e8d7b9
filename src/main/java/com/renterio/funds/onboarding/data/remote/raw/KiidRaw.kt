/*
 * Holds one entry from the kiids JSON list, with four required string fields.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KiidRaw(
  val analytics_tag: String,
  val link: String,
  val logo_url: String,
  val title: String,
)
