/*
 * Builds the navigation action from the intro screen into the account withdraw graph. The
 * companion function is the only way to create the action, since both the action class and the
 * outer constructor are private. The action pairs a fixed action ID with a Bundle that carries the
 * navigation details under navigation_details, the same key the intro screen's arguments use.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

class BudgetControlWithdrawIntroFragmentDirections private constructor() {
    private data class ActionBudgetControlWithdrawConfirmationFragmentToNavGraphAccountWithdraw(val
    navigationDetails: NavigationDetails) :
            NavDirections {
        override val actionId: Int = R.id.action_budgetControlWithdrawConfirmationFragment_to_nav_graph_account_withdraw

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                result.putSerializable("navigation_details", this.navigationDetails as
                        Serializable)
            } else {
                throw UnsupportedOperationException(NavigationDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers hand the result straight to
         * NavController.navigate, as the intro fragment does.
         */
        fun actionBudgetControlWithdrawConfirmationFragmentToNavGraphAccountWithdraw(
                navigationDetails: NavigationDetails
        ): NavDirections =
                ActionBudgetControlWithdrawConfirmationFragmentToNavGraphAccountWithdraw(
                        navigationDetails)
    }
}
