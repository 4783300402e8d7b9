/*
 * Wraps the performance endpoint's list in a data field that defaults to empty, and maps each
 * element in order to its domain CryptoPerformance.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.renterio.crypto.domain.models.CryptoPerformance
import com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoPortfolioPerformanceResponseRaw(
    val data: List<CryptoPerformanceRaw> = emptyList(),
) {
    fun toCryptoPerformance(): List<CryptoPerformance> = data.map { it.toCryptoPerformance() }
}
