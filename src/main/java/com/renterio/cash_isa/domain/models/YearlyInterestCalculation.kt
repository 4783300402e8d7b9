/*
 * Read-only value bundling base, bonus and total interest amounts with the initial deposit and
 * bonus rate.
 */
package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

data class YearlyInterestCalculation(
    val baseInterestEarned: Amount,
    val bonusInterestEarned: Amount,
    val initialDeposit: Amount,
    val totalInterestEarned: Amount,
    val bonusInterestRate: Double,
)
