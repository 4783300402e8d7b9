/*
 * Builds the navigation action from the salary-payments screen to the your-income screen and packs
 * its arguments into a Bundle. The companion factory returns a private data class as plain
 * NavDirections. Its actionId links it to the navigation graph, and its arguments getter writes
 * both values under fixed keys.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.renterio.app.R

/**
 * The constructor is private, so the companion factory is the only way in.
 */
class BudgetControlSalaryPaymentsFragmentDirections private constructor() {
  companion object {
    /**
     * Creates a NavDirections instance for navigating to BudgetControlYourIncomeFragment.
     *
     * @param bankName Name of the bank
     * @param isSkipSalaryConditionsAndConfirm Passed on as the isSkipSalaryConditionsAndConfirm argument
     */
    fun actionBudgetControlSalaryPaymentsFragmentToBudgetControlYourIncomeFragment(
      bankName: String,
      isSkipSalaryConditionsAndConfirm: Boolean = false,
    ): NavDirections =
      ActionBudgetControlSalaryPaymentsFragmentToBudgetControlYourIncomeFragment(
      bankName,
        isSkipSalaryConditionsAndConfirm
      )

    /**
     * As a data class, two actions with the same bankName and flag compare equal.
     */
    private data class ActionBudgetControlSalaryPaymentsFragmentToBudgetControlYourIncomeFragment(
      val bankName: String,
      val isSkipSalaryConditionsAndConfirm: Boolean
    ) :
        NavDirections {
      override val actionId: Int = R.id.action_budgetControlSalaryPaymentsFragment_to_budgetControlYourIncomeFragment

      override val arguments: Bundle
        @Suppress("DEPRECATION")
        get() = Bundle().apply {
          // These key strings must match the destination's argument names, or the destination will
          // not find the values.
          putString("bankName", bankName)
          putBoolean("isSkipSalaryConditionsAndConfirm", isSkipSalaryConditionsAndConfirm)
        }
    }
  }
}
