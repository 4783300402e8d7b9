/*
 * Describes one collection: its uri, feature tag, display info and coin list. A missing list
 * defaults to empty, not null.
 */
package com.renterio.crypto_impl.data.remote.raw.collection

import com.renterio.crypto_impl.data.remote.raw.instrument.CryptoCoinRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCollectionRaw(
    val uri: String? = null,
    val feature: String? = null,
    val info: CryptoCollectionInfoRaw? = null,
    val data: List<CryptoCoinRaw>? = emptyList(),
)
