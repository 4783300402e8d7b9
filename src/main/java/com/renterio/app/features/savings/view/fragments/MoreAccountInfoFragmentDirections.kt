/*
 * Offers three global actions of the accounts navigation graph under this screen's Directions name
 * by passing each call unchanged to NavGraphAccountsDirections. Because the constructor is
 * private, only the companion functions can be used.
 */
package com.renterio.app.features.savings.view.fragments

import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket

class MoreAccountInfoFragmentDirections private constructor() {
    companion object {
        fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections {
            return NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)
        }

        fun globalActionToDeleteAccount(pocket: Pocket): NavDirections {
            return NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)
        }

        /**
         * isBudgetControl defaults to false and navigationDetails to null, so callers may pass
         * only the account model; all three values are forwarded in the same order.
         */
        fun globalActionToInterestAccountInfoFragment(
            createAccountModel: CreateAccount,
            isBudgetControl: Boolean = false,
            navigationDetails: NavigationDetails? = null
        ): NavDirections {
            return NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
                createAccountModel, isBudgetControl, navigationDetails
            )
        }
    }
}
