/*
 * Five withdrawal states: ready, not enough savings, executing, succeeded or failed.
 */
package com.renterio.app.features.investments.view.model

enum class InvestmentsWithdrawalStatusView {
    READY_TO_WITHDRAW,
    NOT_ENOUGH_SAVINGS,
    WITHDRAW_COMPLETED_SUCCESSFULLY,
    WITHDRAW_FAILED,
    WITHDRAW_EXECUTING
}
