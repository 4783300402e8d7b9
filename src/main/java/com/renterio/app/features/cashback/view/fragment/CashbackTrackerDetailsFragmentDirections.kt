/*
 * Exposes navigation actions for the cashback tracker details screen by forwarding each call to
 * the matching global action in NavGraphAccountsDirections. Callers get a NavDirections value to
 * hand to a navigation controller.
 */
package com.renterio.app.features.cashback.view.fragment

import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket

/**
 * The private constructor leaves the class usable only as a namespace for its companion functions.
 */
class CashbackTrackerDetailsFragmentDirections private constructor() {
  companion object {
    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * The defaults let callers omit the budget-control flag (false) and the navigation details
     * (null). All three values pass through unchanged, in the same order.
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
