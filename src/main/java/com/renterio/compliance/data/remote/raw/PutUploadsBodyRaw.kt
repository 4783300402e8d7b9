/*
 * Wraps a list of PutUploadBodyRaw items under the JSON field uploads.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PutUploadsBodyRaw(
  val uploads: List<PutUploadBodyRaw>,
) {
  companion object
}
