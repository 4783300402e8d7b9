package com.renterio.compliance.utils

import com.ixsafen.android.sdk.capture.upload.DocumentSide
import com.renterio.compliance.models.ComplianceDocument
import com.renterio.compliance.models.ComplianceDocumentType

/**
 * Either document side maps to DOCUMENT; only its id is kept.
 */
fun DocumentSide.toComplianceDocument(): ComplianceDocument =
    ComplianceDocument(this.id, ComplianceDocumentType.DOCUMENT)
