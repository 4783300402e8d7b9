/*
 * Builds the navigation action that carries a BudgetControl from the monthly budget screen to the
 * weekly allowance screen. Callers use the companion factory, which returns a private
 * NavDirections holding the object, and the navigation library then reads its actionId and
 * arguments. The arguments getter chooses Parcelable or Serializable storage by checking the
 * BudgetControl class at runtime, and throws if the class is neither.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get these directions.
 */
class BudgetControlMonthlyBudgetFragmentDirections private constructor() {
  private data class ActionBudgetControlMonthlyBudgetFragmentToBudgetControlWeeklyAllowanceFragment(
    val budgetcontrol: BudgetControl,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_budgetControlMonthlyBudgetFragment_to_budgetControlWeeklyAllowanceFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both is stored as a Parcelable
        // under the key budgetcontrol.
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
    public fun actionBudgetControlMonthlyBudgetFragmentToBudgetControlWeeklyAllowanceFragment(
      budgetcontrol: BudgetControl,
    ): NavDirections = ActionBudgetControlMonthlyBudgetFragmentToBudgetControlWeeklyAllowanceFragment(budgetcontrol)
  }
}
