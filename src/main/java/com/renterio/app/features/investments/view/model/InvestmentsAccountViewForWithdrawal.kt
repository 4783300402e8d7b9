/*
 * Pairs an account name with its available balance for withdrawal.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.app.features.brain.view.models.AmountView

data class InvestmentsAccountViewForWithdrawal(
    val name: String,
    val availableBalanceAmount: AmountView
)
