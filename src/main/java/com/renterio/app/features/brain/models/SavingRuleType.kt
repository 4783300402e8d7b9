/*
 * Maps rule type strings to enum values. For example, from("round_ups") gives ROUNDUPS, and a null
 * or unmatched string gives UNKNOWN.
 */
package com.renterio.app.features.brain.models

enum class SavingRuleType(val type: String = "automatic") {
    PAYDAY("pay_day"),
    ROUNDUPS("round_ups"),
    RAINYDAY("rainy_day"),
    FTW_CHALLENGE("ftw_challenge"),
    WEEKLY("weekly"),
    AUTOMATIC("automatic"),
    UNKNOWN("");

    companion object {
        fun from(type: String?): SavingRuleType {
            return values().firstOrNull { it.type == type } ?: UNKNOWN
        }
    }
}
