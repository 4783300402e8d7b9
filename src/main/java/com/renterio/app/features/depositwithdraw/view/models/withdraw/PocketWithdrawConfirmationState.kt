/*
 * Lists the outcomes of confirming a pocket withdrawal, including cancellation and failure.
 */
package com.renterio.app.features.depositwithdraw.view.models.withdraw

enum class PocketWithdrawConfirmationState {
  NO_BALANCE_TO_PRIMARY_ACCOUNT,
  CONTINUE_TO_WITHDRAW,
  GO_TO_PRIMARY_WITHDRAW,
  CANCEL_WITHDRAWAL,
  FAILED,
}
