/*
 * Holds the save screen's two balance amounts and four click callbacks, each defaulting to an
 * empty amount or a no-op.
 */
package com.renterio.pockets.ui.list.save

import com.renterio.utilities.Amount

data class BalanceState(
    val savingsAmount: Amount = Amount(),
    val futureAvailableAmount: Amount = Amount(),
    val onWithdrawClicked: () -> Unit = {},
    val onDepositClicked: () -> Unit = {},
    val onBrainClicked: () -> Unit = {},
    val onSplitterClicked: () -> Unit = {}
)
