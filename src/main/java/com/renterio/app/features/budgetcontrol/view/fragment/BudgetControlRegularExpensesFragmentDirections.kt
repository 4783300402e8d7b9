/*
 * Builds the NavDirections objects the regular-expenses fragment uses for its two outgoing
 * actions. The private constructor leaves the companion functions as the only entry points. The
 * success action carries no arguments, while the edit action packs an optional regularId into a
 * Bundle.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R

class BudgetControlRegularExpensesFragmentDirections private constructor() {
  private data class ActionRegularFragmentToEditRegularFragment(
    val regularId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_regularFragment_to_editRegularFragment

    /**
     * A fresh Bundle is built on every read of this property.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // A null id is still put under the key "regularId", so the destination always finds that
      // key, possibly holding null.
      result.putString("regularId", this.regularId)
      return result
    }
  }

  companion object {
    public fun
        actionBudgetControlRegularExpensesFragmentToBudgetControlRegularExpensesSuccessFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_budgetControlRegularExpensesFragment_to_budgetControlRegularExpensesSuccessFragment)

    /**
     * Defaults to null, as the fragment's create-new call relies on.
     */
    public fun actionRegularFragmentToEditRegularFragment(regularId: String? = null):
        NavDirections = ActionRegularFragmentToEditRegularFragment(regularId)
  }
}
