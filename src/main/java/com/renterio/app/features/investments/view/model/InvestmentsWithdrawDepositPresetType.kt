/*
 * Tells whether a preset amount targets savings or investments.
 */
package com.renterio.app.features.investments.view.model

enum class InvestmentsWithdrawDepositPresetType {
    SAVINGS,
    INVESTMENTS
}
