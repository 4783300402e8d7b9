/*
 * Holds the list of DocumentTypeVariantRaw entries under document_type_variants.
 */
package com.renterio.compliance.data.remote.raw.address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProofOfAddressRequirementsRaw(
  val document_type_variants: List<DocumentTypeVariantRaw>,
)
