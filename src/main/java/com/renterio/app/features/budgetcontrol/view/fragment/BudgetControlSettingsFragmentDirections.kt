/*
 * Builds the navigation directions for leaving the settings screen; the private constructor leaves
 * the companion factory as the only entry point.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R

class BudgetControlSettingsFragmentDirections private constructor() {
    companion object {
        /**
         * The action takes no arguments, so ActionOnlyNavDirections carries only the action id.
         */
        fun actionBudgetControlSettingsFragmentToBudgetControlPauseAndWithdrawFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_budgetControlSettingsFragment_to_budgetControlPauseAndWithdrawFragment
            )
        }
    }
}
