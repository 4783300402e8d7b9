package com.renterio.crypto_impl.data.remote.raw.collection

import com.squareup.moshi.JsonClass

/**
 * "{}" parses with data null, as does an explicit "data": null.
 */
@JsonClass(generateAdapter = true)
internal data class CryptoCollectionResponseRaw(
    val data: CryptoCollectionDataRaw? = null,
)
