/*
 * One label and value pair of strings, both defaulting to null.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCoinDetailsStatRaw(
    val label: String? = null,
    val value: String? = null,
)
