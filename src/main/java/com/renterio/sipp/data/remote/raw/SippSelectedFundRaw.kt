package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

/** A fund chosen for the pension, with its key investor information document. */
@JsonClass(generateAdapter = true)
data class SippSelectedFundRaw(
    val name: String,
    val key_investor_information_document: String,
)
