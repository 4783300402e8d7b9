/*
 * Describes one preset amount, tagged with its withdraw or deposit mode and its savings or
 * investments type.
 */
package com.renterio.app.features.investments.view.model

data class InvestmentsWithdrawDepositPresetAmount(
    val amount: Double,
    val mode: InvestmentsWithdrawDepositMode,
    val type: InvestmentsWithdrawDepositPresetType
)
