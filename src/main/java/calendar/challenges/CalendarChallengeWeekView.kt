/*
 * One week of a calendar challenge: its deposit amount, starting month and year, and nullable day
 * cells.
 */
package calendar.challenges

import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeDayView

data class CalendarChallengeWeekView(
    val poundWeek: Boolean = false,
    val weeklyDepositAmount: Double,
    val beginningWeekMonth: String,
    val beginningWeekYear: Int,
    val weekDays: List<CalendarChallengeDayView?> = arrayListOf(),
)
