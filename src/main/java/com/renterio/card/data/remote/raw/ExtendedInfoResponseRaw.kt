package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * All three fields are required. A null or missing key fails the whole parse.
 */
@JsonClass(generateAdapter = true)
data class ExtendedInfoResponseRaw(
    val token: String,
    val secret: String,
    val truncated_pan: String,
)
