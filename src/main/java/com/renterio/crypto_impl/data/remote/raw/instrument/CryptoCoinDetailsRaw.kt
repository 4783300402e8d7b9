/*
 * Holds a coin's name, logo, about text and label/value stats, each null when absent.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCoinDetailsRaw(
    val name: String? = null,
    val logo: String? = null,
    val about: String? = null,
    val stats: List<CryptoCoinDetailsStatRaw>? = null,
)
