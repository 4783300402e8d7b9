/*
 * Account lifecycle analytics events; each eventValue is the snake_case name this entry reports
 * through AnalyticsEvents.
 */
package com.renterio.analytics.events

enum class AccountEvents(override val eventValue: String) : AnalyticsEvents {
    CANCEL_ACCOUNT("cancel_account"),
    START_TRIAL("start_trial"),
    UNLOCK_ACHIEVEMENT("unlock_achievement"),
    BEGIN_CHECKOUT("begin_checkout"),
    SESSION_START("session_start"),
    FIRST_OPEN("first_open")
}
