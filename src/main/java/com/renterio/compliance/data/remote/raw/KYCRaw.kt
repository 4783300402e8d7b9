package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * Absent keys give empty lists and a null info rather than failing.
 */
@JsonClass(generateAdapter = true)
data class KYCRaw(
  val status: KYCStatusRaw = KYCStatusRaw.VERIFIED,
  val checks: List<KYCChecksRaw> = listOf(),
  val info: KYCInfoRaw? = null,
  val errors: List<KYCErrorRaw> = listOf()
)
