/*
 * Lists status values for the withdraw account view, including failure and pending deposits.
 */
package com.renterio.app.features.depositwithdraw.view.models.withdraw

enum class WithdrawAccountStatusView {
  ZERO,
  NOT_ENOUGH_SAVINGS,
  WITHDRAW_FAILED,
  HAS_PENDING_DEPOSITS,
}
