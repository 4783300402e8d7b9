package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceRaw
import com.squareup.moshi.JsonClass

/**
 * An absent "data" key yields an empty list, but an explicit JSON null throws.
 */
@JsonClass(generateAdapter = true)
internal data class CryptoPortfolioPerformanceResponseRaw(
    val data: List<CryptoPerformanceRaw> = emptyList(),
)
