/*
 * A preset amount tagged with a mode and a preset type.
 */
package com.renterio.app.features.depositwithdraw.view.models

data class WithdrawDepositPresetAmount(
  val amount: Double,
  val mode: WithdrawDepositMode,
  val type: WithdrawDepositPresetType
) {
  companion object {
    /**
     * Copies only the item's amount; mode is always WITHDRAW and type always SAVINGS, whatever
     * item is passed.
     */
    fun getDeposit(item: WithdrawDepositPresetAmounts): WithdrawDepositPresetAmount {
      return WithdrawDepositPresetAmount(
        amount = item.amount,
        mode = WithdrawDepositMode.WITHDRAW,
        type = WithdrawDepositPresetType.SAVINGS
      )
    }
  }
}
