/*
 * Rain moods, each tied to a string id from "1" to "6", with a lookup from id.
 */
package com.renterio.savers_impl.domain.models

enum class RainyDayMood(val moodId: String) {
    BIT_DAMP(moodId = "1"),
    SLIGHTLY_SPITTING(moodId = "2"),
    SHOWER(moodId = "3"),
    CATS_AND_DOGS(moodId = "4"),
    RAIN(moodId = "5"),
    UNKNOWN(moodId = "6");

    companion object {
        /**
         * Matches by exact string, so a null or unmatched id such as "7" gives UNKNOWN, as "6"
         * does.
         */
        fun from(id: String?): RainyDayMood = values().find { it.moodId == id } ?: UNKNOWN
    }
}
