/*
 * Fixed preset amounts, from 10.0 to 200.0, held as Double values.
 */
package com.renterio.app.features.depositwithdraw.view.models

enum class WithdrawDepositPresetAmounts(val amount: Double) {
    TEN(10.0),
    TWENTY_FIVE(25.0),
    FIFTY(50.0),
    ONE_HUNDRED(100.0),
    TWO_HUNDRED(200.0)
}
