package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.squareup.moshi.JsonClass

/**
 * data is null both when the key is absent and when it is JSON null.
 */
@JsonClass(generateAdapter = true)
internal data class CryptoPortfolioResponseRaw(
    val data: CryptoPortfolioOverviewRaw? = null,
)
