/*
 * Builds the navigation directions used to leave the deposit-source selection screen. Three local
 * actions each carry one NavigationDetails under the "navigation_details" bundle key. Three global
 * actions hand their arguments on to NavGraphAccountsDirections. The class and its action types
 * are private, so callers get directions only through the companion's factory functions. Each
 * returned object pairs an action id with a Bundle that is rebuilt on every read of arguments.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for the companion factories; it is never
 * instantiated.
 */
class SelectDepositSourceAccountFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal NavigationDetails compare equal.
   */
  private data class ActionSelectDepositSourceAccountFragmentToNavGraphAccountDeposit(
    public val navigationDetails: NavigationDetails
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_selectDepositSourceAccountFragment_to_nav_graph_account_deposit

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, not on the runtime object. Parcelable is tested
      // first, so a type that implements both interfaces is stored as a parcelable. If it
      // implements neither, the exception is thrown only when arguments is read, not when the
      // direction is created.
      if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
        // The key must match the argument name that the destination reads.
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

  /**
   * This packs the bundle the same way as the action above and differs only in its action id.
   */
  private data class ToManualDeposit(
    public val navigationDetails: NavigationDetails
  ) : NavDirections {
    public override val actionId: Int get() = R.id.to_manualDeposit

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle get() {
      val result = Bundle()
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

  /**
   * This is packed the same way again; only the action id differs.
   */
  private data class ToCreatePocketDepositConfirmation(
    public val navigationDetails: NavigationDetails
  ) : NavDirections {
    public override val actionId: Int get() = R.id.to_createPocketDepositConfirmation

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle get() {
      val result = Bundle()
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

  /**
   * Each factory returns the NavDirections interface, which keeps the concrete action types
   * hidden.
   */
  public companion object {
    public fun actionSelectDepositSourceAccountFragmentToNavGraphAccountDeposit(navigationDetails: NavigationDetails):
        NavDirections = ActionSelectDepositSourceAccountFragmentToNavGraphAccountDeposit(navigationDetails)

    public fun toManualDeposit(navigationDetails: NavigationDetails): NavDirections =
        ToManualDeposit(navigationDetails)

    public fun toCreatePocketDepositConfirmation(navigationDetails: NavigationDetails):
        NavDirections = ToCreatePocketDepositConfirmation(navigationDetails)

    /**
     * Global actions delegate to the shared graph's directions, so their bundling rules live
     * there.
     */
    public fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    public fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * With only createAccountModel given, false and null are forwarded as isBudgetControl and
     * navigationDetails.
     */
    public fun globalActionToInterestAccountInfoFragment(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null,
    ): NavDirections =
        NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)
  }
}
