/*
 * Pairs a compliance document's identifier with its DocumentType.
 */
package com.renterio.compliance.domain.models

import com.renterio.upload_file.domain.models.DocumentType

data class ComplianceDocument(
    val id: String,
    val type: DocumentType
)
