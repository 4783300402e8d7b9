/*
 * Exposes three navigation actions for this fragment, each delegating to the matching global
 * action in NavGraphAccountsDirections with its arguments passed through unchanged. The private
 * constructor blocks instantiation, so only the companion functions are used. The returned
 * NavDirections come from the accounts graph, which defines their destinations.
 */
package com.renterio.app.features.savings.view.fragments

import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket

class InterestPartnerInfoFragmentDirections private constructor() {
    companion object {
        fun globalActionToGoalCompleteEntranceFragment(
            pocket: Pocket
        ): NavDirections = NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(
            pocket = pocket
        )

        fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
            NavGraphAccountsDirections.globalActionToDeleteAccount(pocket = pocket)

        /**
         * With the defaults, a caller passing only the account model forwards isBudgetControl as
         * false and navigationDetails as null.
         */
        fun globalActionToInterestAccountInfoFragment(
            createAccountModel: CreateAccount,
            isBudgetControl: Boolean = false,
            navigationDetails: NavigationDetails? = null
        ): NavDirections =
            NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
                createAccountModel = createAccountModel,
                isBudgetControl = isBudgetControl,
                navigationDetails = navigationDetails
            )
    }
}
