/*
 * Builds the navigation actions that leave the weekly allowance screen. Companion functions wrap a
 * BudgetControl or BudgetControlInstalments in a private NavDirections value that pairs an action
 * id with an arguments Bundle. Each read of arguments builds a new Bundle, choosing Parcelable or
 * Serializable storage by checking the argument's class at runtime.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import java.io.Serializable

/**
 * The private constructor means callers use only the companion functions, which return these
 * actions typed as plain NavDirections.
 */
class BudgetControlWeeklyAllowanceFragmentDirections private constructor() {
  private data class ActionBudgetControlWeeklyAllowanceFragmentToBudgetControlTransferOverviewFragment(
    val budgetcontrol: BudgetControl
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_budgetControlWeeklyAllowanceFragment_to_budgetControlTransferOverviewFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable under the key "budgetcontrol", which the receiving side must read with the
        // same lowercase spelling.
        if (Parcelable::class.java.isAssignableFrom(BudgetControl::class.java)) {
          result.putParcelable("budgetcontrol", this.budgetcontrol as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControl::class.java)) {
          result.putSerializable("budgetcontrol", this.budgetcontrol as Serializable)
        } else {
          // This throws only when arguments is read, not when the action is created, so a bad
          // argument type goes unnoticed until navigation.
          throw UnsupportedOperationException(BudgetControl::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Being a data class, two actions holding equal instalments compare equal and share a hash code.
   */
  private data class ActionToBudgetControlAllowancesEditFragment(
    val budgetControlInstalments: BudgetControlInstalments
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_budgetControlAllowancesEditFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same Parcelable-before-Serializable order applies here, under the camel-case key
        // "budgetControlInstalments".
        if (Parcelable::class.java.isAssignableFrom(BudgetControlInstalments::class.java)) {
          result.putParcelable("budgetControlInstalments",
              this.budgetControlInstalments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlInstalments::class.java))
            {
          result.putSerializable("budgetControlInstalments",
              this.budgetControlInstalments as Serializable)
        } else {
          throw UnsupportedOperationException(BudgetControlInstalments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun
        actionBudgetControlWeeklyAllowanceFragmentToBudgetControlTransferOverviewFragment(budgetcontrol:
        BudgetControl): NavDirections =
        ActionBudgetControlWeeklyAllowanceFragmentToBudgetControlTransferOverviewFragment(budgetcontrol)

    fun actionToBudgetControlAllowancesEditFragment(budgetControlInstalments:
        BudgetControlInstalments): NavDirections = ActionToBudgetControlAllowancesEditFragment(budgetControlInstalments)
  }
}
