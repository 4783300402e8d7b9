/*
 * Holds the legal agreement details read from JSON, and every field may be null.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SippLegalAgreementDetailsRaw(
    val signature_file_id: String?,
    val document_links: SippLegalDocumentLinksRaw?,
    val selected_funds: List<SippSelectedFundRaw>?,
)
