/*
 * Builds the navigation targets that the pocket withdraw confirmation screen can move to. One
 * local action carries only its action id. The three global actions pass their arguments straight
 * to NavGraphAccountsDirections, so those destinations are built the same way from any screen in
 * that graph.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.withdraw

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket

/**
 * The private constructor stops instances from being created, so callers use only the companion
 * functions.
 */
class PocketWithdrawConfirmationFragmentDirections private constructor() {
    companion object {
        /**
         * Adds no arguments, so the withdraw graph starts without data from this screen.
         */
        fun actionPocketWithdrawConfirmationFragmentToNavGraphAccountWithdraw():
                NavDirections = ActionOnlyNavDirections(R.id.action_pocketWithdrawConfirmationFragment_to_nav_graph_account_withdraw)

        fun globalActionToGoalCompleteEntranceFragment(pocket:
                Pocket) = NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

        fun globalActionToDeleteAccount(pocket: Pocket) =
            NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

        /**
         * With the defaults, a call with only the account model sends false and null.
         */
        fun globalActionToInterestAccountInfoFragment(
            createAccountModel: CreateAccount,
            isBudgetControl: Boolean = false,
            navigationDetails: NavigationDetails? = null
        ) =
            NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
                createAccountModel,
                isBudgetControl,
                navigationDetails
            )
    }
}
