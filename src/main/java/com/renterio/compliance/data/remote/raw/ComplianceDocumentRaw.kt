/*
 * Models one document as its list of pages, a required document_type, and an optional
 * document_type_variant that defaults to null.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplianceDocumentRaw(
  val pages: List<ComplianceDocumentPageRaw>,
  @Json(name="document_type")
  val documentType: String,
  @Json(name="document_type_variant")
  val documentTypeVariant: String? = null,
)
