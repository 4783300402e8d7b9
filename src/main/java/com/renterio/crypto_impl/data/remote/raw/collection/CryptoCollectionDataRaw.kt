/*
 * Wraps the optional collection object of a response body; an absent key leaves it null.
 */
package com.renterio.crypto_impl.data.remote.raw.collection

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCollectionDataRaw(
    val collection: CryptoCollectionRaw? = null,
)
