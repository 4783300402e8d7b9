/*
 * Builds the NavDirections values that the delete-account screen navigates with. Only
 * toDeleteAccountConfirmation creates its own action here, while the three global actions pass
 * their arguments unchanged to NavGraphAccountsDirections.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class DeleteAccountFragmentDirections private constructor() {
  companion object {
    fun toDeleteAccountConfirmation(wasPocketWithInterest: Boolean): NavDirections =
        ToDeleteAccountConfirmation(wasPocketWithInterest)

    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * The defaults of false and null are forwarded as they are when callers omit those arguments.
     */
    fun globalActionToInterestAccountInfoFragment(createAccountModel: CreateAccount,
        isBudgetControl: Boolean = false, navigationDetails: NavigationDetails? = null):
        NavDirections =
        NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)
  }

  private data class ToDeleteAccountConfirmation(
    val wasPocketWithInterest: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.to_deleteAccountConfirmation

    /**
     * The bundle is rebuilt on each read, and the destination must look up the boolean by the key
     * "wasPocketWithInterest".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("wasPocketWithInterest", this.wasPocketWithInterest)
      return result
    }
  }
}
