/*
 * Maps the two wire check names to the enum through the @Json names, and maps each constant
 * one-to-one to the domain KYCChecks.
 */
package com.renterio.compliance.data.remote.raw

import com.renterio.compliance.domain.models.KYCChecks
import com.squareup.moshi.Json

enum class KYCChecksRaw(val value: String) {
  @Json(name = "document_validity")
  DOCUMENT("document_validity"),
  @Json(name = "facial_similarity")
  FACIAL("facial_similarity");

  fun toModel(): KYCChecks = when (this) {
    DOCUMENT -> KYCChecks.DOCUMENT
    FACIAL -> KYCChecks.FACIAL
  }

  companion object
}
