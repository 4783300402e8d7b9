/*
 * Maps weekday numbers 1 to 7, with Sunday first, to enum constants.
 */
package com.renterio.app.features.brain.view.models

enum class FtwChallengeDay(val enumDay: Int) {
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7);
    companion object {
        /**
         * Throws NoSuchElementException for any day outside 1..7.
         */
        fun from(day: Int): FtwChallengeDay {
            return values().first { it.enumDay == day }
        }
    }
}
