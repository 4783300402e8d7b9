/*
 * Maps string mood ids to fixed mood constants, falling back to UNKNOWN.
 */
package com.renterio.savers.domain.models

enum class SavingRuleMood(
	val moodId: String = "3",
) {
	SHY(moodId = "1"),

	CHILLED(moodId = "2"),

	NORMAL(moodId = "3"),

	EAGER(moodId = "4"),

	AMBITIOUS(moodId = "5"),

	BEAST(moodId = "6"),

	UNKNOWN(moodId = "7"),
	;

	companion object {
		/**
		 * A null or unmatched id returns UNKNOWN.
		 */
		fun from(id: String?): SavingRuleMood = values().firstOrNull { it.moodId == id } ?: UNKNOWN
	}
}
