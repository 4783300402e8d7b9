package com.renterio.crypto_impl.data.remote.raw.collection

import com.renterio.crypto.domain.models.CryptoCoin
import com.squareup.moshi.JsonClass

/**
 * "{}" parses with data null, as does an explicit "data": null.
 */
@JsonClass(generateAdapter = true)
data class CryptoCollectionResponseRaw(
    val data: CryptoCollectionDataRaw? = null,
) {
    /** The coins of the collection, in the order the server lists them; none when data is missing. */
    fun toCoins(): List<CryptoCoin> = data?.collection?.data.orEmpty().map { it.toCryptoCoin() }
}
