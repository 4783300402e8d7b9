/*
 * Lists the states a deposit confirmation can report: ready, rejected inputs, executing, completed
 * and failed.
 */
package com.renterio.app.features.investments.view.model

enum class InvestDepositStatusView {
    READY_TO_DEPOSIT,
    NOT_USABLE_MANDATE,
    NOT_VALID_DEPOSIT_AMOUNT,
    NOT_ENOUGH_FUNDS,
    MORE_THAN_ONE_POUND,
    DEPOSIT_COMPLETED_SUCCESSFULLY,
    DEPOSIT_FAILED,
    DEPOSIT_ACCOUNT_FAILED,
    DEPOSIT_EXECUTING
}
