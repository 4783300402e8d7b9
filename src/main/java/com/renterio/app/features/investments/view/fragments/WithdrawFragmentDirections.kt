/*
 * Builds NavDirections without arguments for the action from the withdraw screen to deposit
 * confirmation, through the companion factory only.
 */
package com.renterio.app.features.investments.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R

class WithdrawFragmentDirections private constructor() {
  companion object {
    fun fromWithdrawFragmentToDepositConfirmationFragment(): NavDirections = ActionOnlyNavDirections(R.id.from_withdrawFragment_to_depositConfirmationFragment)
  }
}
