/*
 * Builds the NavDirections for the three navigation actions that leave the your-regulars screen.
 * The private constructor means they are reached only through the companion factory functions. The
 * two regular-related actions carry a "regularId" string argument, while the other-expenses action
 * has none and uses ActionOnlyNavDirections.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class BudgetControlYourRegularsFragmentDirections private constructor() {

    companion object {

        fun actionBudgetControlYourRegularsFragmentToRegularFragment(regularId: String): NavDirections = ActionBudgetControlYourRegularsFragmentToRegularFragment(regularId)

        fun actionBudgetControlYourRegularsFragmentToBudgetControlOtherExpensesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_budgetControlYourRegularsFragment_to_budgetControlOtherExpensesFragment)

        fun actionBudgetControlYourRegularsFragmentToEditRegularFragment(regularId: String? = null): NavDirections = ActionBudgetControlYourRegularsFragmentToEditRegularFragment(regularId)
    }

    /**
     * As a data class, two instances are equal when their regularId matches.
     */
    private data class ActionBudgetControlYourRegularsFragmentToRegularFragment(val regularId: String) : NavDirections {
        override val actionId: Int = R.id.action_budgetControlYourRegularsFragment_to_regularFragment

        /**
         * The getter builds a new Bundle on each read, so callers never share or change one
         * instance.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("regularId", regularId)
        }
    }

    private data class ActionBudgetControlYourRegularsFragmentToEditRegularFragment(val regularId: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_budgetControlYourRegularsFragment_to_editRegularFragment

        /**
         * With a null regularId, putString still writes the key, holding a null value, so the
         * destination sees "regularId" present but null.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("regularId", regularId)
        }
    }
}
