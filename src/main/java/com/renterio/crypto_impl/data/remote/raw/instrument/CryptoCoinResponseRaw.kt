package com.renterio.crypto_impl.data.remote.raw.instrument

import com.renterio.crypto.domain.models.CryptoCoin
import com.squareup.moshi.JsonClass

/**
 * data defaults to null, so a body without "data" still parses.
 */
@JsonClass(generateAdapter = true)
data class CryptoCoinResponseRaw(
	val data: CryptoCoinDataRaw? = null
) {
    /** The coin of a response; a response without data or coin gives null. */
    fun toCrypto(): CryptoCoin? = data?.cryptocoin?.toCryptoCoin()
}
