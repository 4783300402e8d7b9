package com.renterio.quasarex.domain.model

/**
 * Strongly-typed enum for mission identifiers.
 *
 * @property value The backend string identifier for this mission
 */
enum class MissionId(
    val value: String,
) {
    /**
     * Lookup matches these strings, not constant names; each string must stay unique and match the
     * backend exactly.
     */
    RAINY_DAYS("rainy_days"),
    FTW_CHALLENGE("52_week_challenge"),
    FUNDS("funds"),
    SUBSCRIBE_PRO("subscribe_to_pro"),
    NAUGHTY_RULE("naughty_rule"),
    PLUM_CARD("plum_card"),
    SUBSCRIBE_ULTRA("subscribe_to_ultra"),
    ONE_P_CHALLENGE("1p_challenge"),
    FUNDS_PREMIUM("funds_premium"),
    SUBSCRIBE_PREMIUM("subscribe_to_premium"),
    STOCKS_PRO("stocks_pro"),
    STOCKS_PREMIUM("stocks_premium"),

    // Fallback for unknown missions
    UNKNOWN("unknown"),
    ;

    /**
     * Matching is case-sensitive; "unknown" and every unmatched string yield UNKNOWN.
     */
    companion object {
        /**
         * Converts a backend string value to MissionId.
         * Returns UNKNOWN for unmapped values.
         *
         * @param value The backend string identifier
         * @return Corresponding MissionId or UNKNOWN
         */
        fun fromMission(value: String): MissionId =
            entries.find { it.value == value } ?: UNKNOWN
    }
}
