/*
 * Declares seven period constants, from DAY to ALL.
 */
package com.renterio.dorvavio.funds.data.raw

public enum class PerformancePeriodRaw {

  DAY,
  MONTH,
  THREE_MONTHS,
  SIX_MONTHS,
  YEAR,
  FIVE_YEAR,
  ALL,
}
