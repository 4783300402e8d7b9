/*
 * Holds the single required "side" string of a page's metadata object.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplianceDocumentMetadataRaw(
    val side: String
)
