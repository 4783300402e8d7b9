/*
 * Groups an asset's current price point with a list of earlier points over one period.
 */
package com.renterio.crypto.domain.models

data class CryptoPerformance(
    val current: CryptoPerformanceEntry,
    val period: CryptoPerformancePeriod,
    val entries: List<CryptoPerformanceEntry>,
)
