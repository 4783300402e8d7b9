/*
 * Holds a user's fund figures as Amount values, plus an invested flag and an earnings percentage.
 */
package com.renterio.money_market_fund.domain.models

import com.renterio.utilities.Amount

/**
 * Only futureAvailableBalance and monthTotalDeposit may be null, so a missing value stays distinct
 * from zero.
 */
data class MmfUserStats(
    val lifetimeInvested: Amount,
    val balance: Amount,
    val futureAvailableBalance: Amount?,
    val monthTotalDeposit: Amount?,
    val hasInvested: Boolean,
    val earningsAmount: Amount,
    val earningsPercentage: Double
)
