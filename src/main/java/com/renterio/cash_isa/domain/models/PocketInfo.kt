package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

/**
 * This represents a Cash ISA pocket.
 *
 * @property title The title of this pocket
 * @property availableBalance The available balance
 * @property futureBalance The future balance
 * @property totalEarnings This contains the amount that this pocket has earned
 * @property currentInterestRate What interest-rate this pocket is earning
 * @property isDepositEnabled Whether or not this pocket is enabled for deposits
 * @property isWithdrawEnabled Whether or not this pocket is enabled for withdrawal
 * @property withdrawalInfo Information about withdrawals from this pocket
 */
data class PocketInfo(
    val title: String,
    val availableBalance: Amount,
    val futureBalance: Amount,
    val totalEarnings: Amount,
    val currentInterestRate: Double,
    val isDepositEnabled: Boolean,
    val isWithdrawEnabled: Boolean,
    val withdrawalInfo: WithdrawalInfo
)
