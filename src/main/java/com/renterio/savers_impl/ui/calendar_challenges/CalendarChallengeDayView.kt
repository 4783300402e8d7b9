/*
 * One day cell of the challenge calendar, built from a millisecond timestamp through the
 * app.datetime helpers.
 */
package com.renterio.savers_impl.ui.calendar_challenges

import app.datetime.formatIso8601Local
import app.datetime.getDayOfMonth
import app.datetime.getDayOfWeekName
import app.datetime.getMonthName
import app.datetime.getYear
import app.datetime.toCalendar
import java.time.format.TextStyle
import java.util.Calendar

data class CalendarChallengeDayView(
    val selected: Boolean,
    val day: Int,
    val dayEnum: CalendarChallengeDay,
    val dayName: String,
    val month: String,
    val year: Int
) {
    companion object {
        fun fromISO8601FutureDate(
            timestamp: Long
        ): CalendarChallengeDayView {
            // selected is true only when formatIso8601Local gives the same string for this
            // timestamp as for the current time.
            val isSelectedDate = formatIso8601Local(timestamp) == formatIso8601Local(System.currentTimeMillis())
            return CalendarChallengeDayView(
                selected = isSelectedDate,
                day = getDayOfMonth(timestamp),
                dayEnum = CalendarChallengeDay.values().first {
                    it.enumDay == toCalendar(timestamp)
                        .get(Calendar.DAY_OF_WEEK)
                },
                dayName = getDayOfWeekName(timestamp, TextStyle.FULL),
                month = getMonthName(timestamp, TextStyle.FULL),
                year = getYear(timestamp)
            )
        }
    }
}
