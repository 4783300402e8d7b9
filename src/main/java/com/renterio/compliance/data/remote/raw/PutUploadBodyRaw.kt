/*
 * Pairs an upload id with a ComplianceCheckEnumRaw; Moshi serializes it through
 * PutUploadBodyRawJsonAdapter.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PutUploadBodyRaw(
  val id: String,
  val check: ComplianceCheckEnumRaw,
) {
  companion object
}
