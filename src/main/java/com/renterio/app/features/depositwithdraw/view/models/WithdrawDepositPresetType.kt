/*
 * Categories a preset amount can belong to: savings or investments.
 */
package com.renterio.app.features.depositwithdraw.view.models

enum class WithdrawDepositPresetType {
  SAVINGS,
  INVESTMENTS
}
