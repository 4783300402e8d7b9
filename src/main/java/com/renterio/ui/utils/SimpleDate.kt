/*
 * Holds a calendar date as year, month and day, defaulting from millis through the getCurrent*
 * helpers. It formats and parses through DateFormat, with ISO8601_SIMPLE as the default.
 */
package com.renterio.ui.utils

import java.util.Calendar
import java.util.Date

data class SimpleDate(
    val millis: Long = 0L,
    val year: Int = getCurrentYearToInt(millis),
    val month: Int = getCurrentMonthToInt(millis),
    val day: Int = getCurrentDayToInt(millis)
) {

    /**
     * Starts from the current moment, so the time of day comes from now; only the day, month and
     * year are replaced.
     */
    private fun calendarMillis(): Long = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, day)
        set(Calendar.MONTH, month)
        set(Calendar.YEAR, year)
    }.timeInMillis

    fun toDateFormat(dateFormat: DateFormat = DateFormat.ISO8601_SIMPLE) : String {
        return dateFormat.simpleDateFormat.format(Date(calendarMillis()))
    }

    /**
     * Compares year, then month, then day and ignores millis, so two values can compare as 0 while
     * equals is false.
     */
    operator fun compareTo(nextDate: SimpleDate): Int = compareValuesBy(this, nextDate, { it.year }, { it.month }, { it.day })

    companion object {
        // A blank string or a null parse result gives SimpleDate() with millis 0.
        fun fromString(date: String): SimpleDate = if (date.isBlank())
            SimpleDate()
        else
            DateFormat.ISO8601_SIMPLE.simpleDateFormat.parse(date)?.time?.let { SimpleDate(it) } ?: SimpleDate()
    }
}
