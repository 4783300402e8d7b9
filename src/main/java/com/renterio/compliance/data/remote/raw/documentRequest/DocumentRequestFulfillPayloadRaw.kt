package com.renterio.compliance.data.remote.raw.documentRequest

import com.renterio.compliance.data.remote.raw.ComplianceDocumentRaw
import com.squareup.moshi.JsonClass

/**
 * Payload of documents submitted to fulfil a document request.
 *
 * @property documents The documents to associate with the document request.
 */
@JsonClass(generateAdapter = true)
data class DocumentRequestFulfillPayloadRaw(
    val documents: List<ComplianceDocumentRaw>,
)
