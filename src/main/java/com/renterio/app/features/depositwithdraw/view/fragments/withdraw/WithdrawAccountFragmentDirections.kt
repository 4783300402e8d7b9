/*
 * Builds the two navigation requests that leave the withdraw account screen: one to the withdraw
 * account confirmation screen and one to the budget-control version of that screen. Each companion
 * factory wraps the same NavigationDetails in its own private data class. The two classes pack
 * their argument the same way, under "navigation_details", and differ only in the action ID they
 * report. The confirmation screen's Args class reads that key back.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

/**
 * Has no instances; the companion object is the only way to get directions from this screen.
 */
class WithdrawAccountFragmentDirections private constructor() {
    /**
     * Targets the standard confirmation screen. Equality follows the wrapped navigationDetails.
     */
    private data class ActionWithdrawAccountFragmentToWithdrawAccountConfirmationFragment(
        val navigationDetails: NavigationDetails
    ) : NavDirections {
        /**
         * Rebuilt on each access. A NavigationDetails that is neither Parcelable nor Serializable
         * makes this getter throw UnsupportedOperationException when navigation starts.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putSerializable("navigation_details", this.navigationDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override val actionId: Int
            get() {
                return R.id.action_withdrawAccountFragment_to_withdrawAccountConfirmationFragment
            }
    }

    /**
     * Has the same argument as the action above, so the budget-control screen must read
     * "navigation_details" too.
     */
    private data class ActionWithdrawAccountFragmentToBudgetControlWithdrawAccountConfirmationFragment(
        val navigationDetails: NavigationDetails
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putSerializable("navigation_details", this.navigationDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * This action ID is the only thing that sends navigation to the budget-control screen
         * instead of the standard one.
         */
        override val actionId: Int
            get() {
                return R.id.action_withdrawAccountFragment_to_budgetControlWithdrawAccountConfirmationFragment
            }
    }

    companion object {
        fun actionWithdrawAccountFragmentToWithdrawAccountConfirmationFragment(navigationDetails: NavigationDetails): NavDirections =
            ActionWithdrawAccountFragmentToWithdrawAccountConfirmationFragment(navigationDetails)

        /**
         * Choosing between this factory and the one above is how a caller picks the destination;
         * both take the same NavigationDetails.
         */
        fun actionWithdrawAccountFragmentToBudgetControlWithdrawAccountConfirmationFragment(navigationDetails: NavigationDetails): NavDirections =
            ActionWithdrawAccountFragmentToBudgetControlWithdrawAccountConfirmationFragment(navigationDetails)
    }
}
