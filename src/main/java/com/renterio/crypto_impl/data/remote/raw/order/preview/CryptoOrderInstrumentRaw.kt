/*
 * Names the instrument an order targets; type falls back to "crypto" when absent.
 */
package com.renterio.crypto_impl.data.remote.raw.order.preview

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderInstrumentRaw(
    val symbol: String,
    val type: String = "crypto"
)
