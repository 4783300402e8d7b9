/*
 * Builds the navigation actions that leave the splitter screen. Each action is a NavDirections
 * value that pairs an action id with a Bundle of arguments. Callers get them only through the
 * companion factory functions. The private data classes hold the argument values and write them
 * into a new Bundle each time arguments is read. The three global actions are passed straight to
 * NavGraphAccountsDirections, so this screen offers them under the same names.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

class SplitterFragmentDirections private constructor() {
  private data class ToFirstDeposit(
    val createdPocketId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_firstDeposit

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the pocket id back under this same key, so the key string and the
        // declared argument name must stay identical.
        result.putString("createdPocketId", this.createdPocketId)
        return result
      }
  }

  private data class SplitterToCreatePocketDepositConfirmation(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    public override val actionId: Int =
        R.id.splitter_to_createPocketDepositConfirmation

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch depends only on the declared class NavigationDetails, not on the instance, so
        // every call takes the same branch. If that class is neither Parcelable nor Serializable,
        // reading arguments throws UnsupportedOperationException instead of building the Bundle.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigation_details", this.navigationDetails as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun toFirstDeposit(createdPocketId: String): NavDirections = ToFirstDeposit(createdPocketId)

    public fun splitterToCreatePocketDepositConfirmation(navigationDetails: NavigationDetails):
        NavDirections = SplitterToCreatePocketDepositConfirmation(navigationDetails)

    public fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    public fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * The defaults of false and null let callers that only have a CreateAccount use this action;
     * all three values are passed on unchanged.
     */
    public fun globalActionToInterestAccountInfoFragment(createAccountModel: CreateAccount,
        isBudgetControl: Boolean = false, navigationDetails: NavigationDetails? = null):
        NavDirections = NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
            createAccountModel, isBudgetControl, navigationDetails)
  }
}
