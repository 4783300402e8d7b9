/*
 * Weekdays holding the java.util.Calendar constants SUNDAY 1 through SATURDAY 7, so each
 * DAY_OF_WEEK value matches exactly one entry.
 */
package com.renterio.savers_impl.ui.calendar_challenges

import java.util.Calendar

enum class CalendarChallengeDay(val enumDay: Int) {
    SUNDAY(Calendar.SUNDAY),
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY);
    companion object
}
