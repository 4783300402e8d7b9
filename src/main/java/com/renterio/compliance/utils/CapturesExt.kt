/*
 * Flattens a capture result into a list of compliance documents and skips any part that is
 * missing.
 */
package com.renterio.compliance.utils

import com.ixsafen.android.sdk.capture.upload.Captures
import com.renterio.compliance.domain.models.ComplianceDocument

fun Captures.toComplianceModelList(): List<ComplianceDocument> {
    val resultList = mutableListOf<ComplianceDocument>()
    // The order is back, then front, then face, and a null document leaves out both sides.
    this.document?.back?.let { resultList.add(it.toComplianceDocument()) }
    this.document?.front?.let { resultList.add(it.toComplianceDocument()) }
    this.face?.let { resultList.add(it.toComplianceDocument()) }
    return resultList
}
