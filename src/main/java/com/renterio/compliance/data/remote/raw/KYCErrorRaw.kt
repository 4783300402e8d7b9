/*
 * Wire form of one failed check; omitted fields take defaults.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KYCErrorRaw(
  val check: KYCChecksRaw = KYCChecksRaw.DOCUMENT,
  val reason: String = ""
)
