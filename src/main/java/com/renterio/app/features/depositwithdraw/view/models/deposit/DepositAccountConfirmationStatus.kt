/*
 * Status values for the deposit confirmation step, covering loading, account failure and deposit
 * or transfer outcomes.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

enum class DepositAccountConfirmationStatus {
    FAILED_ACCOUNT,
    LOADING,
    LOADING_ENDED,
    DEPOSIT_FAILED,
    DEPOSIT_WRONG_AMOUNT,
    DEPOSIT_COMPLETED_SUCCESSFULLY,
    TRANSFER_COMPLETED_SUCCESSFULLY
}
