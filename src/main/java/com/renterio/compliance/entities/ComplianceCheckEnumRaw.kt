/*
 * Wire enum for the check kind; Gson writes each constant under its SerializedName value rather
 * than the constant name.
 */
package com.renterio.compliance.entities

import com.google.gson.annotations.SerializedName
import com.renterio.compliance.domain.models.ComplianceDocumentType

enum class ComplianceCheckEnumRaw {
    @SerializedName("document_validity")
    DOCUMENT,

    @SerializedName("facial_similarity")
    FACIAL;

    companion object {
        fun fromModel(model: ComplianceDocumentType): ComplianceCheckEnumRaw {
            // The when has no else branch, so a new domain type won't compile until it is mapped
            // here.
            return when (model) {
                ComplianceDocumentType.DOCUMENT -> DOCUMENT
                ComplianceDocumentType.FACIAL -> FACIAL
            }
        }
    }
}
