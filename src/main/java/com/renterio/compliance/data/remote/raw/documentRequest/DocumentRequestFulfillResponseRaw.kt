package com.renterio.compliance.data.remote.raw.documentRequest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response wrapping a [DocumentRequestRaw] under the `document_request` key.
 *
 * @property documentRequest The [DocumentRequestRaw] returned by the backend.
 */
@JsonClass(generateAdapter = true)
data class DocumentRequestFulfillResponseRaw(
    @Json(name = "document_request") val documentRequest: DocumentRequestRaw,
)
