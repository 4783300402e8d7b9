/*
 * Maps each kind of feed item to the status string that identifies it, and turns such strings back
 * into kinds.
 */
package com.renterio.app.features.savings.models

enum class FeedType(val status: String) {
    DEPOSIT("deposit"),
    INTEREST_DEPOSIT("interest_deposit"),
    CREDIT_INTEREST("credit_interest"),
    WITHDRAWAL("withdrawal"),
    INTEREST_WITHDRAWAL("interest_withdrawal"),
    REFERRAL_BONUS("referral_bonus"),
    SIGNUP_BONUS("signup_bonus"),
    QUIZ_BONUS("quiz_bonus"),
    SAVING_BONUS("saving_bonusups"),
    INVESTMENT("investment"),
    INVESTMENT_CASHOUT("investment_cashout"),
    GIFT("gift"),
    ADVENT_CALENDAR_PRIZE("advent_calendar_prize"),
    PLUM_PAL("plum_pal"),
    BONUS("bonus"),
    INTERNAL_TRANSFER_IN("internal_transfer_in"),
    INTERNAL_TRANSFER_OUT("internal_transfer_out"),
    BUDGET_CONTROL_INSTALMENT("budget_control_instalment"),
    BUDGET_CONTROL_DEPOSIT("budget_control_deposit");

    companion object {
        /**
         * Searches the values in declaration order and returns the first whose status matches
         * exactly, so case matters. An unknown or empty string falls back to DEPOSIT instead of
         * throwing. For example, from("gift") returns GIFT, but from("Gift") returns DEPOSIT.
         */
        fun from(status: String): FeedType {
            return values().find { it.status == status } ?: DEPOSIT
        }
    }
}
