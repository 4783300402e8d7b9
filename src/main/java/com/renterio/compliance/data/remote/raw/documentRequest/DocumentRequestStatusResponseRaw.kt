package com.renterio.compliance.data.remote.raw.documentRequest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response wrapping the status of a document request.
 *
 * @property documentRequest Nested [DocumentRequestRaw] containing the request ID and document type;
 *                           null if the response omits the object.
 */
@JsonClass(generateAdapter = true)
data class DocumentRequestStatusResponseRaw(
    @Json(name = "document_request") val documentRequest: DocumentRequestRaw?,
)
