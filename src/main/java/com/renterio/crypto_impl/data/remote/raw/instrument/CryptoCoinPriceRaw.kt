/*
 * Raw JSON price of a coin, with amount and currency kept as strings plus an optional change;
 * every field defaults to null.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.renterio.crypto_impl.data.remote.raw.CryptoChangeRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CryptoCoinPriceRaw(
    val amount: String? = null,
    val currency: String? = null,
    val change: CryptoChangeRaw? = null,
)
