/*
 * Maps KYC check names, read from JSON through SerializedName or from a deep-link parameter
 * through fromString, onto the KYCChecks model.
 */
package com.renterio.app.features.home.entities.kyc

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.home.model.kyc.KYCChecks

enum class KYCChecksRaw(private val value: String) {
    @SerializedName("document_validity")
    DOCUMENT("document_validity"),

    @SerializedName("facial_similarity")
    FACIAL("facial_similarity");

    fun toModel(): KYCChecks =
        when (this) {
            DOCUMENT -> KYCChecks.DOCUMENT
            FACIAL -> KYCChecks.FACIAL
        }

    companion object {
        /**
         * Matching ignores case, and any unknown name falls back to DOCUMENT instead of failing.
         */
        fun fromString(string: String): KYCChecksRaw =
            KYCChecksRaw.values().firstOrNull { it.value.equals(string, true) }
                ?: DOCUMENT

        /**
         * Pieces are not trimmed, so "document_validity, facial_similarity" yields DOCUMENT twice,
         * and an empty parameter yields a single DOCUMENT.
         */
        fun modelsFromDeepLink(
            deepLinkParam: String,
            delimiter: String = ","
        ): List<KYCChecks> =
            deepLinkParam.split(delimiter).map {
                fromString(it).toModel()
            }
    }
}
