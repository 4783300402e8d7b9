package com.renterio.compliance.data.remote.raw.documentRequest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi DTO for a document request object, nested under `document_request` in responses.
 *
 * @property id             Identifier of the document request.
 * @property documentType   Raw backend document type string.
 */
@JsonClass(generateAdapter = true)
data class DocumentRequestRaw(
    @Json(name = "id") val id: String,
    @Json(name = "document_type") val documentType: String,
)
