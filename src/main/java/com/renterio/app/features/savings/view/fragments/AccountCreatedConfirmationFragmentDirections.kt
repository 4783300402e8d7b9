/*
 * Gives the confirmation screen three navigation actions, each a direct pass-through to the
 * same-named global action of the accounts graph, so the destinations and argument handling live
 * in NavGraphAccountsDirections. The private constructor means the class is only used through its
 * companion functions.
 */
package com.renterio.app.features.savings.view.fragments

import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket

class AccountCreatedConfirmationFragmentDirections private constructor() {
  companion object {
    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * When callers omit them, isBudgetControl is false and navigationDetails is null, and both go
     * unchanged to the graph action.
     */
    fun globalActionToInterestAccountInfoFragment(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null
    ): NavDirections =
        NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)
  }
}
