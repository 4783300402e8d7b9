/*
 * Two modes that tell withdraw flows from deposit flows, used by preset amounts.
 */
package com.renterio.app.features.investments.view.model

enum class InvestmentsWithdrawDepositMode {
    INVESTMENTS_WITHDRAW,
    INVESTMENTS_DEPOSIT
}
