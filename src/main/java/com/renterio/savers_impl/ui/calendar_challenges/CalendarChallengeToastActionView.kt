/*
 * The two states a challenge toggle can switch to, enabled or disabled.
 */
package com.renterio.savers_impl.ui.calendar_challenges

enum class CalendarChallengeToastActionView {
    CHANGE_TO_ENABLED,
    CHANGE_TO_DISABLED
}
