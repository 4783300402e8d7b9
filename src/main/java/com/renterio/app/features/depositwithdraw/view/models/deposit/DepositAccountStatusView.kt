/*
 * Status values for the deposit screen, from loading through validation failures to being ready to
 * deposit.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

enum class DepositAccountStatusView {
    DEPOSIT_FAILED,
    AMOUNT_LESS_THAN_ONE_POUND,
    NON_USABLE_MANDATE,
    LOADING,
    LOADING_ENDED,
    FUNDING_SOURCE_FAILED,
    READY_TO_DEPOSIT,
    NOT_ENOUGH_FUNDS
}
