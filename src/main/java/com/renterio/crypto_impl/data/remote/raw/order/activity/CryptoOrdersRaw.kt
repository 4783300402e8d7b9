package com.renterio.crypto_impl.data.remote.raw.order.activity

import com.squareup.moshi.JsonClass

/**
 * data defaults to null, so an object without the key still parses.
 */
@JsonClass(generateAdapter = true)
data class CryptoOrdersRaw(
    val data: List<CryptoOrderRaw>? = null
)
