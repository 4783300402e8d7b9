/*
 * Maps rainy-day mood ids to enum values. from returns UNKNOWN for a null id or one that matches
 * no constant.
 */
package com.renterio.app.features.brain.models

enum class RainyDayMood(val moodId: String) {
    BIT_DAMP("1"),
    SLIGHTLY_SPITTING("2"),
    SHOWER("3"),
    CATS_AND_DOGS("4"),
    RAIN("5"),
    UNKNOWN("6");

    companion object {
        fun from(id: String?): RainyDayMood {
            return values().firstOrNull { it.moodId == id } ?: UNKNOWN
        }
    }
}
