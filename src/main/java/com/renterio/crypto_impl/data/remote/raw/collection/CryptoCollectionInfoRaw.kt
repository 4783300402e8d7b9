/*
 * Holds a collection's display texts; each one is null when the server omits it.
 */
package com.renterio.crypto_impl.data.remote.raw.collection

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCollectionInfoRaw(
    val name: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
)
