package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

/**
 * Breakdown information about estimated interest
 *
 * @property baseInterestRate The base rate applied to interest
 * @property variableAnnualInterestRate The rate at which this account is estimated to accrue interest
 * @property yearlyInterestCalculation The yearly interest calculation
 * @property userStats The user's stats
 */
data class InterestBreakdown(
    val minimumBalance: Amount,

    val baseInterestRate: Double,
    val penaltyInterestRate: Double,
    val variableAnnualInterestRate: Double,

    val yearlyInterestCalculation: YearlyInterestCalculation,
    val userStats: UserStats
)
