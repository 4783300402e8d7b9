/*
 * Pairs each saving rule kind with its string code and resolves codes back to constants.
 */
package com.renterio.savers.domain.models

enum class SavingRuleType(
	val type: String = "automatic",
) {
	PAYDAY(type = "pay_day"),

	ROUNDUPS(type = "round_ups"),

	RAINYDAY(type = "rainy_day"),

	FTW_CHALLENGE(type = "ftw_challenge"),

	ONE_PENNY_CHALLENGE(type = "1p_challenge"),

	WEEKLY(type = "weekly"),

	AUTOMATIC(type = "automatic"),

	WELCOME(type = "welcome"),

	NAUGHTY(type = "naughty"),

	UNKNOWN(type = ""),
	;

	companion object {
		/**
		 * The lookup is exact and case-sensitive, so a null or unmatched code resolves to UNKNOWN.
		 */
		fun from(type: String?): SavingRuleType = entries.firstOrNull { it.type == type } ?: UNKNOWN
	}
}
