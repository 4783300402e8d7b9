/*
 * Enumerates performance periods from DAY to ALL, plus UNKNOWN.
 */
package com.renterio.dorvavio.stocks.domain.models

public enum class PerformancePeriod {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    ALL,
    UNKNOWN
}
