/*
 * Result of a challenge action: failure, or challenge now enabled or disabled.
 */
package com.renterio.savers_impl.ui.calendar_challenges

enum class CalendarChallengeActionView {
    SOMETHING_BAD_HAPPENED,
    CHALLENGE_ENABLED,
    CHALLENGE_DISABLED
}
