/*
 * Maps the string keys for automation kinds to enum values, with UNKNOWN as the fallback.
 */
package com.renterio.savers.domain.models.brain_data

enum class AutomationType(val type: String) {
    PAYDAY("pay_day"),
    ROUNDUPS("round_ups"),
    RAINYDAY("rainy_day"),
    FTW_CHALLENGE("ftw_challenge"),
    ONE_PENNY_CHALLENGE("1p_challenge"),
    WEEKLY("weekly"),
    AUTOMATIC("automatic"),
    NAUGHTY("naughty"),
    CASH_ISA("cash_isa"),
    MMF("mmf"),
    STOCKS("stocks"),
    UNKNOWN("");

    companion object {
        /**
         * Matching is exact and case-sensitive, and null or any unlisted string yields UNKNOWN.
         */
        fun from(type: String?): AutomationType =
            AutomationType.entries.find { it.type == type } ?: UNKNOWN
    }
}
