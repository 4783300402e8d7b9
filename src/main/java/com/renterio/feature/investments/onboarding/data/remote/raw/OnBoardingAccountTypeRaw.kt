/*
 * Lists the onboarding account types with @Json names that give their wire spelling, and converts
 * them to and from the domain OnBoardingAccountType. toStringParam repeats the same spellings as
 * plain strings. A new constant therefore needs its @Json name, both when blocks and the companion
 * mapping kept in step.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.squareup.moshi.Json

enum class OnBoardingAccountTypeRaw {
  @Json(name = "gia")
  GIA,

  @Json(name = "isa")
  ISA,
  @Json(name = "cash_isa")
  CASH_ISA,
  @Json(name = "mutual_funds")
  MUTUAL_FUNDS,
  @Json(name = "stock")
  STOCK,
  @Json(name = "sipp")
  SIPP,
  @Json(name = "crypto")
  CRYPTO,
  @Json(name = "mmf")
  MMF,
  @Json(name = "etf")
  ETF;

  /**
   * A one-to-one mapping. The when is exhaustive, so a new constant will not compile until it is
   * mapped.
   */
  fun toOnBoardingAccountType(): OnBoardingAccountType =
    when (this) {
      GIA -> OnBoardingAccountType.GIA
      ISA -> OnBoardingAccountType.ISA
      CASH_ISA -> OnBoardingAccountType.CASH_ISA
      MUTUAL_FUNDS -> OnBoardingAccountType.MUTUAL_FUNDS
      STOCK -> OnBoardingAccountType.STOCK
      SIPP -> OnBoardingAccountType.SIPP
      CRYPTO -> OnBoardingAccountType.CRYPTO
      MMF -> OnBoardingAccountType.MMF
      ETF -> OnBoardingAccountType.ETF
    }

  fun toStringParam(): String =
    when (this) {
      GIA -> "gia"
      ISA -> "isa"
      CASH_ISA -> "cash_isa"
      MUTUAL_FUNDS -> "mutual_funds"
      STOCK -> "stock"
      SIPP -> "sipp"
      CRYPTO -> "crypto"
      MMF -> "mmf"
      ETF -> "etf"
    }

  companion object {
    fun fromOnBoardingAccountType(type: OnBoardingAccountType): OnBoardingAccountTypeRaw =
      when (type) {
        OnBoardingAccountType.GIA -> GIA
        OnBoardingAccountType.ISA -> ISA
        OnBoardingAccountType.CASH_ISA -> CASH_ISA
        OnBoardingAccountType.MUTUAL_FUNDS -> MUTUAL_FUNDS
        OnBoardingAccountType.STOCK -> STOCK
        OnBoardingAccountType.SIPP -> SIPP
        OnBoardingAccountType.CRYPTO -> CRYPTO
        OnBoardingAccountType.MMF -> MMF
        OnBoardingAccountType.ETF -> ETF
        // UNKNOWN has no wire value, so mapping it throws IllegalStateException. Callers must
        // resolve a real type first.
        OnBoardingAccountType.UNKNOWN -> error("Illegal account type when initializing onboarding")
      }
  }
}
