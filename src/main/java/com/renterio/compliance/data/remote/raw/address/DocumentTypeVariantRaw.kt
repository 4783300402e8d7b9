/*
 * Holds one document type variant with a required title and an optional subtitle.
 */
package com.renterio.compliance.data.remote.raw.address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DocumentTypeVariantRaw(
  val document_type_variant: String,
  val title: String,
  val subtitle: String?,
)
