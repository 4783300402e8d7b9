/*
 * Provides the navigation actions that leave the spend screen: the accounts screen with a source
 * string, and the bill tracker and spend tracker with no arguments.
 */
package com.renterio.spend.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class SpendFragmentDirections private constructor() {
    
    /**
     * As a data class, two actions with the same source compare equal.
     */
    data class ActionSpendFragmentToSpendAccountsFragment(
        val source: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_spendFragment_to_spendAccountsFragment
        
        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The source goes into a fresh Bundle under the key "source" each time arguments is
            // read.
            result.putString("source", this.source)
            return result
        }
    }

    companion object {
        fun actionSpendFragmentToSpendAccountsFragment(source: String): NavDirections =
            ActionSpendFragmentToSpendAccountsFragment(source)

        /**
         * ActionOnlyNavDirections supplies an empty arguments Bundle, so these two destinations
         * get no arguments from this action.
         */
        fun actionSpendFragmentToBillTrackerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_spendFragment_to_billTrackerFragment)

        fun actionSpendFragmentToSpendTrackerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_spendFragment_to_spendTrackerFragment)
    }
}
