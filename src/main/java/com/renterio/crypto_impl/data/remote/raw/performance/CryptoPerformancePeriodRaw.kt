/*
 * Mirrors the API's performance period values and maps each one to the domain period of the same
 * name.
 */
package com.renterio.crypto_impl.data.remote.raw.performance

import com.renterio.crypto.domain.models.CryptoPerformancePeriod

enum class CryptoPerformancePeriodRaw {
  DAY,
  WEEK,
  MONTH,
  YEAR;

  fun toCryptoPerformancePeriod(): CryptoPerformancePeriod {
    // The when is exhaustive, so a new constant without a branch fails to compile.
    return when (this) {
      DAY -> CryptoPerformancePeriod.DAY
      WEEK -> CryptoPerformancePeriod.WEEK
      MONTH -> CryptoPerformancePeriod.MONTH
      YEAR -> CryptoPerformancePeriod.YEAR
    }
  }
}
