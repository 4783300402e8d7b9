package com.renterio.crypto_impl.data.remote.raw.instrument

import com.squareup.moshi.JsonClass

/**
 * data defaults to null, so a body without "data" still parses.
 */
@JsonClass(generateAdapter = true)
data class CryptoCoinResponseRaw(
	val data: CryptoCoinDataRaw? = null
)
