/*
 * Read-only value holding a user's balance, three interest amounts, a reset date, remaining
 * withdrawals and current rate, compared by value.
 */
package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount
import java.time.LocalDate

data class UserStats(
    val currentBalance: Amount,
    val baseInterestPaid: Amount,
    val bonusInterestEarned: Amount,
    val lifetimeInterestEarned: Amount,
    val resetDate: LocalDate,
    val withdrawalsRemaining: Int,
    val currentInterestRate: Double,
)
