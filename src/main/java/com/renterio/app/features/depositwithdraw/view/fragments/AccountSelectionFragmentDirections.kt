/*
 * Builds the NavDirections for each exit from the account selection screen. Each companion factory
 * does one of three things: it returns an action with no arguments, it delegates to
 * NavGraphAccountsDirections for the global actions, or it wraps NavigationDetails in one of three
 * private direction classes. Each private class pairs a fixed action id with a Bundle that holds
 * the details under "navigation_details". The Bundle is stored as Parcelable or Serializable, by
 * the same rule that AccountSelectionFragmentArgs uses.
 */
package com.renterio.app.features.depositwithdraw.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

class AccountSelectionFragmentDirections private constructor() {

    companion object {
        /**
         * The deposit action has no arguments. Its Bundle holds nothing from this screen.
         */
        fun actionAccountSelectionFragmentToNavGraphAccountDeposit(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountSelectionFragment_to_nav_graph_account_deposit)

        fun actionAccountSelectionFragmentToNavGraphAccountWithdraw(
            navigationDetails: NavigationDetails
        ): NavDirections =
            ActionAccountSelectionFragmentToNavGraphAccountWithdraw(navigationDetails)

        fun actionAccountSelectionFragmentToPocketWithdrawConfirmationFragment(
            navigationDetails: NavigationDetails
        ): NavDirections =
            ActionAccountSelectionFragmentToPocketWithdrawConfirmationFragment(navigationDetails)

        fun globalActionToGoalCompleteEntranceFragment(
            pocket: Pocket
        ): NavDirections =
            NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

        fun globalActionToDeleteAccount(
            pocket: Pocket
        ): NavDirections =
            NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

        /**
         * By default isBudgetControl is false and navigationDetails is null, so callers may pass
         * only the account model. All three values are forwarded to the global action in the same
         * order.
         */
        fun globalActionToInterestAccountInfoFragment(
            createAccountModel: CreateAccount,
            isBudgetControl: Boolean = false,
            navigationDetails: NavigationDetails? = null
        ): NavDirections =
            NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
                createAccountModel, isBudgetControl, navigationDetails
            )

        fun toNavGraphBudgetControlWithdrawIntro(
            navigationDetails: NavigationDetails
        ): NavDirections =
            ToNavGraphBudgetControlWithdrawIntro(navigationDetails)
    }

    /**
     * Because this is a data class, equals and hashCode depend only on navigationDetails. actionId
     * is the same constant for every instance.
     */
    private data class ActionAccountSelectionFragmentToNavGraphAccountWithdraw(
        val navigationDetails: NavigationDetails
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountSelectionFragment_to_nav_graph_account_withdraw
        /**
         * The getter builds a new Bundle each time arguments is read, so a change to one returned
         * Bundle does not reach the next read.
         */
        override val arguments: Bundle get() {
            val b = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                b.putParcelable("navigation_details", navigationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                b.putSerializable("navigation_details", navigationDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return b
        }
    }

    /**
     * Uses the same "navigation_details" key as the withdraw graph action, so both destinations
     * read the details under one name.
     */
    private data class ActionAccountSelectionFragmentToPocketWithdrawConfirmationFragment(
        val navigationDetails: NavigationDetails
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountSelectionFragment_to_pocketWithdrawConfirmationFragment
        override val arguments: Bundle get() {
            val b = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                b.putParcelable("navigation_details", navigationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                b.putSerializable("navigation_details", navigationDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return b
        }
    }

    /**
     * Builds its Bundle the same way as the other two classes. The three differ only in their
     * actionId.
     */
    private data class ToNavGraphBudgetControlWithdrawIntro(
        val navigationDetails: NavigationDetails
    ) : NavDirections {
        override val actionId: Int = R.id.to_nav_graph_budget_control_withdraw_intro
        override val arguments: Bundle get() {
            val b = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                b.putParcelable("navigation_details", navigationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                b.putSerializable("navigation_details", navigationDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return b
        }
    }
}
