/*
 * Holds three document link strings: key features, terms and conditions, and transfer declaration.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferInDocumentLinksRaw(
    val sipp_key_features_document: String,
    val terms_and_conditions: String,
    val sipp_transfer_declaration: String
)
