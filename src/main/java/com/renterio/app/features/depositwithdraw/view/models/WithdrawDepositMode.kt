/*
 * Kinds of money movement the flow can run, including an UNKNOWN value.
 */
package com.renterio.app.features.depositwithdraw.view.models

enum class WithdrawDepositMode {
    WITHDRAW,
    FULL_WITHDRAWAL,
    DEPOSIT,
    TRANSFER_TO_SAVINGS,
    TRANSFER_FROM_SAVINGS,
    BUDGET_CONTROL,
    UNKNOWN
}
