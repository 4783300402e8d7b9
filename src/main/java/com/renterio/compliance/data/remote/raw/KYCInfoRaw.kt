/*
 * Wire form of a KYC title and an optional description.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KYCInfoRaw(
  val title: String = "",
  val description: String? = null
)
