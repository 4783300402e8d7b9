/*
 * Holds the three legal document references read from JSON, and any of them may be null.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SippLegalDocumentLinksRaw(
    val sipp_key_features_document: String?,
    val terms_and_conditions: String?,
    val sipp_transfer_declaration: String?,
)
