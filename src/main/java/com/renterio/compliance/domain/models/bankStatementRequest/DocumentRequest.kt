/*
 * Identifies one document request by its id and a document type string.
 */
package com.renterio.compliance.domain.models.bankStatementRequest

data class DocumentRequest(
    val id: String,
    val documentType: String,
)
