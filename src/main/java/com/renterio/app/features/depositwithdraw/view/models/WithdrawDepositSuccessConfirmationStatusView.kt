/*
 * The one event from the success confirmation screen: done was clicked.
 */
package com.renterio.app.features.depositwithdraw.view.models

enum class WithdrawDepositSuccessConfirmationStatusView {
  DONE_CLICKED
}
