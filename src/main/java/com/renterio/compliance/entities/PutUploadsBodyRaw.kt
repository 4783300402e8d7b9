/*
 * Wraps the per-document upload entries in the single uploads list sent when the flow finishes.
 */
package com.renterio.compliance.entities

import com.renterio.compliance.domain.models.ComplianceDocument

data class PutUploadsBodyRaw(
    private val uploads: List<PutUploadBodyRaw>
) {
    companion object {
        fun fromModel(list: List<ComplianceDocument>): PutUploadsBodyRaw {
            // Keeps input order; an empty list gives a body with an empty uploads list.
            return PutUploadsBodyRaw(list.map { PutUploadBodyRaw.Companion.fromModel(it) })
        }
    }
}
