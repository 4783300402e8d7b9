/*
 * Holds a calendar date as year, month and day, with month zero-based as Calendar.MONTH returns
 * it. Fields come from millis by default, or from ISO8601_SIMPLE text through parse; toDateFormat
 * rebuilds millis from the fields before formatting.
 */
package com.renterio.utilities.datetime

import app.datetime.getDayOfMonth
import app.datetime.getYear
import app.datetime.toCalendar
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class SimpleDate(
        val millis: Long = 0,
        val year: Int = getYear(millis),
        val month: Int = toCalendar(millis).get(Calendar.MONTH),
        val day: Int = getDayOfMonth(millis)
) : Serializable {

    companion object {
        fun parse(date: String): SimpleDate {
            // Blank text, or a null parse result, sets millis to 0 before the fields are derived.
            val millis = if (date.isNotBlank()) DateFormat.ISO8601_SIMPLE.simpleDateFormat.parse(date)?.time
                    ?: 0 else 0

            return SimpleDate(
                    millis,
                    getYear(millis),
                    toCalendar(millis).get(Calendar.MONTH),
                    getDayOfMonth(millis)
            )
        }
    }

    private fun calendarMillis(): Long {
        // Starts from the current instant, so the time of day comes from now and only the date
        // fields are replaced.
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.YEAR, year)

        return calendar.timeInMillis
    }

    fun compareTo(nextDate: SimpleDate): Int {
        // Orders by year, then month, then day; millis is ignored, so the same day at different
        // times compares as 0.
        return compareValuesBy(this, nextDate, { it.year }, { it.month }, { it.day })
    }

    fun toDateFormat(dateFormat: DateFormat = DateFormat.ISO8601_SIMPLE): String {
        return dateFormat.simpleDateFormat.format(Date(calendarMillis()))
    }
}
