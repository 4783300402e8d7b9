/*
 * Exposes three global actions of the accounts graph to this screen, each delegating to
 * NavGraphAccountsDirections with the same arguments.
 */
package com.renterio.app.features.depositwithdraw.view.fragments

import androidx.navigation.NavDirections

import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket

/**
 * The private constructor means the class is used only through its companion functions.
 */
class WithdrawDepositSuccessConfirmationDirections private constructor() {
  companion object {
    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * By default isBudgetControl is false and navigationDetails is null.
     */
    fun globalActionToInterestAccountInfoFragment(createAccountModel: CreateAccount,
        isBudgetControl: Boolean = false, navigationDetails: NavigationDetails? = null): NavDirections =
        NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)
  }
}
