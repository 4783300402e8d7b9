/*
 * Models the interest breakdown section as a sealed set of three states, so a `when` over them can
 * be exhaustive. Each state carries six shared values, and two states add alert and rate details.
 */
package com.renterio.pockets.ui.details.briteRen.models

import com.renterio.utilities.Amount
import java.time.LocalDate

/**
 * UI state for the interest breakdown section.
 */
sealed interface InterestBreakdownState {
    /**
     * Every variant must supply these six values, so callers can read them without checking which
     * state they hold.
     */
    val baseInterestPaid: Amount
    val lifetimeInterestEarned: Amount
    val withdrawalsRemaining: Int
    val withdrawalsRemainingSubtitleRes: Int
    val resetDate: LocalDate
    val bonusInterestEarned: Amount

    data class Active(
        override val baseInterestPaid: Amount,
        override val lifetimeInterestEarned: Amount,
        override val withdrawalsRemaining: Int,
        override val withdrawalsRemainingSubtitleRes: Int,
        override val resetDate: LocalDate,
        override val bonusInterestEarned: Amount,
    ) : InterestBreakdownState

    /**
     * Adds alert title and description values and a penalty rate to the shared fields; data class
     * equality and copy cover all nine properties.
     */
    data class WithdrawalExceededFirstYear(
        override val baseInterestPaid: Amount,
        override val lifetimeInterestEarned: Amount,
        override val withdrawalsRemaining: Int,
        override val withdrawalsRemainingSubtitleRes: Int,
        override val resetDate: LocalDate,
        override val bonusInterestEarned: Amount,
        val alertTitleRes: Int,
        val alertDescriptionRes: Int,
        val penaltyInterestRate: Double,
    ) : InterestBreakdownState

    /**
     * Repeats the first-year variant's extra fields and adds current and variable rates, a minimum
     * balance, and a zero-balance flag that is stored rather than computed here.
     */
    data class BelowMinimumBalance(
        override val baseInterestPaid: Amount,
        override val lifetimeInterestEarned: Amount,
        override val withdrawalsRemaining: Int,
        override val withdrawalsRemainingSubtitleRes: Int,
        override val resetDate: LocalDate,
        override val bonusInterestEarned: Amount,
        val alertTitleRes: Int,
        val alertDescriptionRes: Int,
        val penaltyInterestRate: Double,
        val currentInterestRate: Double,
        val minimumBalance: Amount,
        val variableAnnualInterestRate: Double,
        val isBalanceZero: Boolean,
    ) : InterestBreakdownState
}
