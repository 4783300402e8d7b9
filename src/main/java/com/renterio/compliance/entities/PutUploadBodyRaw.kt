/*
 * One upload entry pairing a document id with its wire check kind, built from a domain document.
 */
package com.renterio.compliance.entities

import com.renterio.compliance.domain.models.ComplianceDocument

data class PutUploadBodyRaw(
    private val id: String,
    private val check: ComplianceCheckEnumRaw
) {
    companion object {
        /**
         * Copies the id unchanged and translates the type through
         * ComplianceCheckEnumRaw.fromModel.
         */
        fun fromModel(model: ComplianceDocument): PutUploadBodyRaw {
            return PutUploadBodyRaw(
                id = model.id,
                check = ComplianceCheckEnumRaw.Companion.fromModel(model.type)
            )
        }
    }
}
