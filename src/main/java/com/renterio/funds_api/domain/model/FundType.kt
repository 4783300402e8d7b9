/*
 * Parses a fund type: only the exact lowercase "etf" gives ETF, and everything else, null
 * included, gives MUTUAL_FUND.
 */
package com.renterio.funds_api.domain.model

enum class FundType {
    ETF,
    MUTUAL_FUND;

    companion object {
        fun fromString(value: String?): FundType {
            return when (value) {
                ETF.name.lowercase() -> ETF
                else -> MUTUAL_FUND
            }
        }
    }
}
