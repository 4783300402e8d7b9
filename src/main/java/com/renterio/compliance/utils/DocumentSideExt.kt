/*
 * Maps one side of a captured document to a compliance document of type DOCUMENT, keeping its id.
 */
package com.renterio.compliance.utils

import com.ixsafen.android.sdk.capture.upload.DocumentSide
import com.renterio.compliance.domain.models.ComplianceDocument
import com.renterio.compliance.domain.models.ComplianceDocumentType

fun DocumentSide.toComplianceDocument(): ComplianceDocument =
    ComplianceDocument(this.id, ComplianceDocumentType.DOCUMENT)
