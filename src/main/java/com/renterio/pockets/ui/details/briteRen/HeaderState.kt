/*
 * Holds the title, balances, interest rate and button-enabled flags the BriteRen header shows.
 */
package com.renterio.pockets.ui.details.briteRen

import com.renterio.utilities.Amount

data class HeaderState(
    val title: String,
    val availableBalance: Amount,
    val futureBalance: Amount,
    val totalEarnings: Amount,
    val currentInterestRate: Double,
    val isDepositEnabled: Boolean,
    val isWithdrawEnabled: Boolean
)
