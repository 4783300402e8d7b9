package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, and metadata is parsed by its own nested adapter.
 */
@JsonClass(generateAdapter = true)
data class ComplianceDocumentPageRaw(
    val file: String,
    val metadata: ComplianceDocumentMetadataRaw
)
