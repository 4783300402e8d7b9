/*
 * Lists the loading, failure and success states for confirming withdrawals and transfers.
 */
package com.renterio.app.features.depositwithdraw.view.models.withdraw

enum class WithdrawAccountConfirmationStatus {
  FAILED_ACCOUNT,
  LOADING,
  WITHDRAW_FAILED,
  TRANSFER_FAILED,
  TRANSFER_COMPLETED_SUCCESSFULLY,
  WITHDRAW_COMPLETED_SUCCESSFULLY
}
