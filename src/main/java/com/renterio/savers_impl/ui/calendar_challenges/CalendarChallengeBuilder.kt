/*
 * Lays out a savings challenge as calendar rows of up to seven days, starting from the Monday of
 * the current week. buildChallengeWeeks makes one day view per challenge day and walks them with a
 * single ListIterator; each row starts at the next unread day, and buildWeekDays pulls the rest of
 * that row from the same iterator. Rows that start on a Monday after the first are deposit weeks,
 * priced by challenge type, and all other rows carry 0.0. weeks, weekCount and previousPennyTotal
 * are fields, so a second call on one instance appends to the earlier rows and continues the
 * counts.
 */
package com.renterio.savers_impl.ui.calendar_challenges

import app.datetime.parseIsoMillis
import calendar.challenges.CalendarChallengeWeekView
import com.renterio.utilities.datetime.DateFormat
import java.util.Calendar

class CalendarChallengeBuilder {
    val weeks: ArrayList<CalendarChallengeWeekView> = arrayListOf()
    private var weekCount: Double = 0.0
    private var previousPennyTotal: Double = 0.0

    /**
     * Fills a Monday-first row: slot 0 is Monday and slot 6 is Sunday, slots before the starting
     * day stay null, and later slots take following days from listIter while the day of month
     * keeps rising.
     */
    private fun buildWeekDays(dayIter: CalendarChallengeDayView,
                            listIter: ListIterator<CalendarChallengeDayView>) : List<CalendarChallengeDayView?> {
        val weekDisplayValues: Array<CalendarChallengeDayView?> = Array(7) { null }

        // Converts Calendar numbering, where SUNDAY is 1 and SATURDAY is 7, into a Monday-first
        // position: SUNDAY becomes 7, MONDAY (2) becomes 1 and SATURDAY (7) becomes 6.
        val selectedDayOfWeek = when (val d: CalendarChallengeDay = dayIter.dayEnum) {
            CalendarChallengeDay.SUNDAY -> 7
            else -> d.enumDay - 1
        }

        // The walk starts at the first day's own position and runs to Sunday at 7, so a row
        // starting on a Thursday (4) leaves Monday to Wednesday null.
        var dayOfWeekIterator: Int = when (val d: CalendarChallengeDay = dayIter.dayEnum) {
            CalendarChallengeDay.SUNDAY -> 7
            else -> d.enumDay - 1
        }

        do {
            if (dayOfWeekIterator == selectedDayOfWeek) {
                weekDisplayValues[dayOfWeekIterator - 1] = dayIter
            } else {
                weekDisplayValues[dayOfWeekIterator - 1] = null

                if (listIter.hasNext()) {
                    val nextListItem = listIter.next()

                    // A smaller day of month means a new month has begun: from the 30th, the 31st
                    // is taken but the 1st is not.
                    if (dayIter.day < nextListItem.day) {
                        weekDisplayValues[dayOfWeekIterator - 1] = nextListItem
                    } else {
                        // Steps back so the rejected day is read again. Each remaining slot then
                        // reads it and rejects it in turn, so the row ends here and the next row
                        // starts with that day.
                        listIter.previous()
                    }
                }
            }
            dayOfWeekIterator++
        } while (dayOfWeekIterator < 8)

        val finalList = weekDisplayValues.toList()

        return finalList
    }

    fun buildChallengeWeeks(daysInChallenge: Int, challengeType: CalendarChallengeType): ArrayList<CalendarChallengeWeekView> {
        val futureWeek: Array<String?> = arrayOfNulls(daysInChallenge)

        // Create a Calendar instance
        val calendar: Calendar = Calendar.getInstance()

        // Set the calendar to the beginning of the week (Monday)
        calendar.add(Calendar.DAY_OF_MONTH, -calendar.get(Calendar.DAY_OF_WEEK) + Calendar.MONDAY)

        // Fill in the futureWeek array with ISO 8601 formatted future timestamps
        val dateFormat = DateFormat.ISO8601_SIMPLE.simpleDateFormat

        // Each string is one day after the one before, so the day views run in order from that
        // Monday.
        for (i in 0 until daysInChallenge) {
            futureWeek[i] = dateFormat.format(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // The loop above filled every slot, so the cast to non-null strings holds. Each string is
        // then parsed back to milliseconds for its day view.
        val interDays = (futureWeek.toList() as List<String>)
            .map {
                CalendarChallengeDayView.fromISO8601FutureDate(
                    timestamp = parseIsoMillis(it)
                )
            }

        val totalDaysIter: ListIterator<CalendarChallengeDayView> = interDays.listIterator()

        var weekIterator = 0

        // Stops when the days run out or when the deposit weeks reach daysInChallenge / 7 in
        // integer division; for example, 30 days allow at most 4.
        while (totalDaysIter.hasNext() && weeks.count { it.poundWeek } < (daysInChallenge / 7)) {
            when (val d: CalendarChallengeDayView = totalDaysIter.next()) {
                else -> {
                    when (d.dayEnum) {
                        CalendarChallengeDay.MONDAY -> {
                            // The first Monday row does not advance weekCount, so the second
                            // Monday row uses 1, the third uses 2, and so on.
                            if (weeks.isNotEmpty()) {
                                weekCount++
                            }

                            var weeklyDepositAmount = when (challengeType) {
                                CalendarChallengeType.ONE_PENNY_CHALLENGE -> {
                                    // Sums 1 to weekCount × 7, divides by 100 and subtracts the
                                    // previous total: weekCount 1 gives 28 / 100 = 0.28, and
                                    // weekCount 2 gives 105 / 100 = 1.05, so that week adds 0.77.
                                    val pennyTotal = (((weekCount * 7) * ((weekCount * 7) + 1)) / 2) / 100
                                    (pennyTotal - previousPennyTotal)
                                        .also {
                                            previousPennyTotal = pennyTotal
                                        }
                                }

                                else -> {
                                    // Other challenge types deposit weekCount itself, e.g. 1.0 in
                                    // the second Monday row and 2.0 in the third.
                                    weekCount
                                }
                            }

                            // The first row, built while weeks is still empty, is never a deposit
                            // week, so its amount is forced to 0.0 and its poundWeek is false.
                            weeklyDepositAmount =
                                if (weeks.isNotEmpty()) {
                                    weeklyDepositAmount
                                } else {
                                    0.0
                                }

                            val calendarChallengeWeekView =
                                CalendarChallengeWeekView(
                                    poundWeek =
                                        weeks.isNotEmpty(),
                                    weeklyDepositAmount =
                                    weeklyDepositAmount,
                                    beginningWeekMonth =
                                    d.month,
                                    beginningWeekYear =
                                    d.year,
                                    weekDays =
                                        buildWeekDays(
                                            dayIter = d,
                                            listIter = totalDaysIter
                                        )
                                )

                            weeks.add(
                                calendarChallengeWeekView
                            )

                            weekIterator++
                        }
                        else -> {
                            // Rows that start on any other weekday, such as the days left after a
                            // month boundary cut a week, carry 0.0 and are not deposit weeks,
                            // whatever weekIterator holds.
                            when (weekIterator) {
                                0 -> {
                                    val calendarChallengeWeekView =
                                        CalendarChallengeWeekView(
                                            poundWeek =
                                                false,
                                            weeklyDepositAmount =
                                                0.0,
                                            beginningWeekMonth =
                                                d.month,
                                            beginningWeekYear =
                                                d.year,
                                            weekDays =
                                                buildWeekDays(
                                                    dayIter = d,
                                                    listIter = totalDaysIter
                                                )
                                        )

                                    weeks.add(
                                        calendarChallengeWeekView
                                    )

                                    weekIterator++
                                }
                                else -> {
                                    val calendarChallengeWeekView =
                                        CalendarChallengeWeekView(
                                            poundWeek =
                                                false,
                                            weeklyDepositAmount =
                                                0.0,
                                            beginningWeekMonth =
                                                d.month,
                                            beginningWeekYear =
                                                d.year,
                                            weekDays =
                                                buildWeekDays(
                                                    dayIter = d,
                                                    listIter = totalDaysIter
                                                )
                                        )

                                    weeks.add(
                                        calendarChallengeWeekView
                                    )

                                    weekIterator++
                                }
                            }
                        }
                    }
                }
            }
        }
        return weeks
    }
}
