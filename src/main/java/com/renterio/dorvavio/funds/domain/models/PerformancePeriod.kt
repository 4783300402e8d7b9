/*
 * Enumerates time spans from a day to ALL, plus UNKNOWN.
 */
package com.renterio.dorvavio.funds.domain.models

enum class PerformancePeriod {
    DAY,
    MONTH,
    THREE_MONTHS,
    SIX_MONTHS,
    YEAR,
    FIVE_YEAR,
    ALL,
    UNKNOWN
}
