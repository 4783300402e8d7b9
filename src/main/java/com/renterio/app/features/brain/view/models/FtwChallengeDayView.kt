/*
 * Builds a calendar-cell view model for one instant: every field is derived from the same
 * epoch-millisecond value through the shared date helpers, and selected marks whether that instant
 * formats the same as the current time.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.ui.utils.getCurrentTimemillis
import com.renterio.ui.utils.getCalendarEnumDay
import com.renterio.ui.utils.getCurrentDayToInt
import com.renterio.ui.utils.getCurrentYearToInt
import com.renterio.ui.utils.getDayToday
import com.renterio.ui.utils.getMonthToday
import com.renterio.ui.utils.parseEpochToSimpleISO8601

data class FtwChallengeDayView(
    val selected: Boolean,
    val day: Int,
    val dayEnum: FtwChallengeDay,
    val dayName: String,
    val month: String,
    val year: Int
) {
    companion object {
        fun createFtwChallengeDayView(timeMillis: Long): FtwChallengeDayView {
            return FtwChallengeDayView(
                selected = this.isThisDayToday(timeMillis),
                day = getCurrentDayToInt(timeMillis),
                dayEnum = FtwChallengeDay.from(getCalendarEnumDay(timeMillis)),
                dayName = getDayToday(timeMillis),
                month = getMonthToday(timeMillis),
                year = getCurrentYearToInt(timeMillis)
            )
        }

        private fun isThisDayToday(timeMillis: Long): Boolean {
            // Compares formatted strings rather than raw millis, so two different instants match
            // whenever their formatted forms are equal; the clock is read on every call, so
            // rebuilding a view later can change selected.
            return parseEpochToSimpleISO8601(timeMillis) == parseEpochToSimpleISO8601(getCurrentTimemillis())
        }
    }
}
