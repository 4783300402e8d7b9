/*
 * Holds an order asset's name, code and logo string, all required.
 */
package com.renterio.crypto_impl.data.remote.raw.order.activity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderSymbolRaw(
    val name: String,
    val code: String,
    val logo: String
)
