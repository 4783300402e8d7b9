/*
 * Holds provider names as plain strings alongside the transfer-in document links.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferInProvidersDataRaw(
    val providers: List<String>,
    val document_links: TransferInDocumentLinksRaw
)
