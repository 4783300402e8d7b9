/*
 * Builds the navigation requests that leave the other-expenses screen. Each request pairs a
 * navigation action id with an argument Bundle. Two public factories in the companion object
 * return private data classes as plain NavDirections, so callers only pass the argument value.
 * Each call to arguments builds a new Bundle. It stores the value as Parcelable if the declared
 * type implements it, otherwise as Serializable, and otherwise throws.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType
import java.io.Serializable

class BudgetControlOtherExpensesFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal error types compare equal.
   */
  private data class ActionToBudgetControlErrorStatesFragment(
    val budgetControlErrorType: BudgetControlErrorType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_budgetControlErrorStatesFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test looks at the declared class, not the runtime object, so the same branch is
        // taken on every call; Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlErrorType::class.java)) {
          result.putParcelable("budgetControlErrorType", this.budgetControlErrorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlErrorType::class.java)) {
          result.putSerializable("budgetControlErrorType", this.budgetControlErrorType as Serializable)
        } else {
          // Thrown when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(BudgetControlErrorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The property name budgetcontrol also gives the Bundle key used by the monthly-budget screen.
   */
  private data class
      ActionBudgetControlOtherExpensesFragmentToBudgetControlMonthlyBudgetFragment(
    val budgetcontrol: BudgetControl,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_budgetControlOtherExpensesFragment_to_budgetControlMonthlyBudgetFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same rule as the error-type action: Parcelable is tried first, then Serializable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControl::class.java)) {
          result.putParcelable("budgetcontrol", this.budgetcontrol as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControl::class.java)) {
          result.putSerializable("budgetcontrol", this.budgetcontrol as Serializable)
        } else {
          throw UnsupportedOperationException(BudgetControl::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each call makes a new object; the action id is fixed by the private class.
     */
    fun actionToBudgetControlErrorStatesFragment(budgetControlErrorType: BudgetControlErrorType):
        NavDirections = ActionToBudgetControlErrorStatesFragment(budgetControlErrorType)

    fun
        actionBudgetControlOtherExpensesFragmentToBudgetControlMonthlyBudgetFragment(budgetcontrol:
        BudgetControl): NavDirections =
        ActionBudgetControlOtherExpensesFragmentToBudgetControlMonthlyBudgetFragment(budgetcontrol)
  }
}
