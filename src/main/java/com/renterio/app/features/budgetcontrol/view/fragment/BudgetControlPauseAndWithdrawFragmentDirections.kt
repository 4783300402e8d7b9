/*
 * Builds the NavDirections for the single action from the pause-and-withdraw screen to the
 * pause-success screen. The companion factory is the only way to get an instance. It returns a
 * private data class that pairs the nav-graph action id with a Bundle carrying the
 * BudgetControlPauseSuccessView under the key "budgetControlPauseSuccessView".
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseSuccessView

import java.io.Serializable

class BudgetControlPauseAndWithdrawFragmentDirections private constructor() {
  private data class ActionBudgetControlPauseAndWithdrawFragmentToBudgetControlPauseSuccessFragment(
    val budgetControlPauseSuccessView: BudgetControlPauseSuccessView
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_budgetControlPauseAndWithdrawFragment_to_budgetControlPauseSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked by reflection each time arguments is read. Parcelable is tried
        // before Serializable, and a type that is neither throws UnsupportedOperationException
        // when navigation runs, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlPauseSuccessView::class.java)) {
          result.putParcelable("budgetControlPauseSuccessView",
              this.budgetControlPauseSuccessView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlPauseSuccessView::class.java))
            {
          result.putSerializable("budgetControlPauseSuccessView",
              this.budgetControlPauseSuccessView as Serializable)
        } else {
          throw UnsupportedOperationException(BudgetControlPauseSuccessView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The declared return type is the NavDirections interface, so callers never see the private
     * data class.
     */
    fun actionBudgetControlPauseAndWithdrawFragmentToBudgetControlPauseSuccessFragment(
      budgetControlPauseSuccessView: BudgetControlPauseSuccessView
    ): NavDirections =
        ActionBudgetControlPauseAndWithdrawFragmentToBudgetControlPauseSuccessFragment(budgetControlPauseSuccessView)
  }
}
