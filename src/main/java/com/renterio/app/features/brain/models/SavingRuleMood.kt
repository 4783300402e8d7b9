/*
 * Maps saving mood ids to enum values. from falls back to UNKNOWN ("7") for a null id or one that
 * matches no constant.
 */
package com.renterio.app.features.brain.models

enum class SavingRuleMood(val moodId: String = "3") {
    SHY("1"),
    CHILLED("2"),
    NORMAL("3"),
    EAGER("4"),
    AMBITIOUS("5"),
    BEAST("6"),
    UNKNOWN("7");

    companion object {
        fun from(id: String?): SavingRuleMood {
            return values().firstOrNull { it.moodId == id } ?: UNKNOWN
        }
    }
}
