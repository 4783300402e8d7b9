/*
 * Maps a captured face to a compliance document of type FACIAL, keeping the face's id.
 */
package com.renterio.compliance.utils

import com.ixsafen.android.sdk.capture.upload.Face
import com.renterio.compliance.domain.models.ComplianceDocument
import com.renterio.compliance.domain.models.ComplianceDocumentType

fun Face.toComplianceDocument(): ComplianceDocument =
    ComplianceDocument(this.id, ComplianceDocumentType.FACIAL)
