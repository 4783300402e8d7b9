/*
 * Holds optional id, type and pages; each property defaults to null, so the class can be built
 * with no arguments.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycFeatureChecksDataRaw(
    val id: String? = null,
    val type: KycCheckTypeRaw? = null,
    val pages: List<ComplianceDocumentPageRaw>? = null,
) {
    companion object
}
