/*
 * Read-only value grouping a minimum balance, penalty rate and withdrawal cap.
 */
package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

data class WithdrawalInfo(
    val minimumBalance: Amount,
    val penaltyInterestRate: Double,
    val maxWithdrawalsAllowed: Int,
)
