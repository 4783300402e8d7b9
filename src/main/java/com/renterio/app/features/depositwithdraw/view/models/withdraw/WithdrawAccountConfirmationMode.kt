/*
 * Lists the kinds of withdrawal a confirmation flow can handle.
 */
package com.renterio.app.features.depositwithdraw.view.models.withdraw

enum class WithdrawAccountConfirmationMode {
  PRIMARY_ACCOUNT_WITHDRAWAL,
  POCKET_TRANSFER,
  POCKET_WITHDRAWAL,
  BUDGET_CONTROL
}
