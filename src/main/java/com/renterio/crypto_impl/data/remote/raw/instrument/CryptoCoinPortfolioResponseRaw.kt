package com.renterio.crypto_impl.data.remote.raw.instrument

import com.squareup.moshi.JsonClass

/**
 * The null default lets a response without "data" still parse.
 */
@JsonClass(generateAdapter = true)
public data class CryptoCoinPortfolioResponseRaw(
    val data: CryptoCoinPortfolioDataRaw? = null,
)
