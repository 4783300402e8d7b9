/*
 * Builds the NavDirections for the two actions that leave the exclude-transaction screen, and the
 * fragment passes them to navigate. The private constructor leaves the companion's factory
 * functions as the only entry points. The one-off success action carries a label string, while the
 * regular-expenses action has no arguments and uses ActionOnlyNavDirections.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class BudgetControlExcludeTransactionFragmentDirections private constructor() {
    private data class ActionBudgetControlExcludeTransactionFragmentToBudgetControlOneOffSuccessFragment(
        val label: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_budgetControlExcludeTransactionFragment_to_budgetControlOneOffSuccessFragment

        /**
         * Builds a new Bundle on every read, storing label under "label", which must match the
         * destination's argument name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("label", this.label)
                return result
            }
    }

    companion object {
        fun actionBudgetControlExcludeTransactionFragmentToBudgetControlOneOffSuccessFragment(label: String): NavDirections =
                ActionBudgetControlExcludeTransactionFragmentToBudgetControlOneOffSuccessFragment(label)

        fun actionBudgetControlExcludeTransactionFragmentToBudgetControlRegularExpensesFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_budgetControlExcludeTransactionFragment_to_budgetControlRegularExpensesFragment)
    }
}
