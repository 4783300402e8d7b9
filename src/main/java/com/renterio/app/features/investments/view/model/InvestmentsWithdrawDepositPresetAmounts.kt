/*
 * Five fixed presets from 10 to 200, each carrying its value as a Double.
 */
package com.renterio.app.features.investments.view.model

enum class InvestmentsWithdrawDepositPresetAmounts(val amount: Double) {
    TEN(10.00),
    TWENTY_FIVE(25.00),
    FIFTY(50.00),
    ONE_HUNDRED(100.00),
    TWO_HUNDRED(200.00)
}
