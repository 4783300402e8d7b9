/*
 * Converts a decoded performance response into the domain model, sending the current entry, the
 * period and each series entry through their own raw mappers.
 */
package com.renterio.crypto_impl.data.remote.raw.performance

import com.renterio.crypto.domain.models.CryptoPerformance
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoPerformanceRaw(
  val current: CryptoPerformanceEntryRaw,
  val period: CryptoPerformancePeriodRaw,
  val performance_data: List<CryptoPerformanceEntryRaw>,
) {

  /**
   * Entries keep the order of performance_data, and an empty list gives empty entries.
   */
  fun toCryptoPerformance(): CryptoPerformance {
    return CryptoPerformance(
      current = current.toCryptoPerformanceEntry(),
      period = period.toCryptoPerformancePeriod(),
      entries = performance_data.map { it.toCryptoPerformanceEntry() },
    )
  }
}
