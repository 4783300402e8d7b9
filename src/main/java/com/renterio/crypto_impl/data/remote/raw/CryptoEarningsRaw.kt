package com.renterio.crypto_impl.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, and change must be a non-null object.
 */
@JsonClass(generateAdapter = true)
data class CryptoEarningsRaw(
    val currency: String,
    val change: CryptoChangeRaw,
)
