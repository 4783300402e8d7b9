/*
 * Challenge kinds; ONE_PENNY_CHALLENGE selects the penny formula when CalendarChallengeBuilder
 * prices deposit weeks.
 */
package com.renterio.savers_impl.ui.calendar_challenges

enum class CalendarChallengeType {
    FTW_CHALLENGE,
    ONE_PENNY_CHALLENGE
}
