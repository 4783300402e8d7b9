/*
 * Builds the navigation actions that leave the account-type selection screen, each pairing a
 * destination action ID with a Bundle of named arguments. Callers use only the companion's factory
 * functions. Two of them return private data classes whose arguments getter builds a new Bundle on
 * every read. The global-action functions forward to NavGraphAccountsDirections. Object arguments
 * go into the Bundle as Parcelable or Serializable, depending on which interface their class
 * implements at runtime.
 */
package com.renterio.app.features.savings.view.fragments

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
 * The private constructor blocks instances, so the companion functions are the only entry point.
 */
class AccountTypeSelectionListFragmentDirections private constructor() {
  /**
   * As a data class, two ToSplitter values with equal fields compare equal.
   */
  private data class ToSplitter(
    val createdPocketId: String? = null,
    val navigationDetails: NavigationDetails? = null,
    val addFundFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_splitter

    /**
     * Each cast sits behind an isAssignableFrom check, so only a cast to an interface the class
     * implements runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("createdPocketId", this.createdPocketId)
      // If NavigationDetails implements neither interface, the "navigationDetails" key is left out
      // and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
        result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
        result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
      }
      result.putBoolean("addFundFlow", this.addFundFlow)
      return result
    }
  }

  private data class ToInterestInfo(
    val createAccountModel: CreateAccount,
    val isBudgetControl: Boolean = false,
    val navigationDetails: NavigationDetails? = null
  ) : NavDirections {
    override val actionId: Int = R.id.to_interest_info

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
        result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
        result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
      } else {
        // createAccountModel is required, so reading arguments throws when CreateAccount
        // implements neither interface.
        throw UnsupportedOperationException(CreateAccount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isBudgetControl", this.isBudgetControl)
      if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
        result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
        result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun toSplitter(
      createdPocketId: String? = null,
      navigationDetails: NavigationDetails? = null,
      addFundFlow: Boolean = false
    ): NavDirections = ToSplitter(createdPocketId, navigationDetails, addFundFlow)

    fun toInterestInfo(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null
    ): NavDirections = ToInterestInfo(createAccountModel, isBudgetControl, navigationDetails)

    /**
     * These pass their arguments straight to the graph-wide actions, so this screen shares the
     * same destinations and argument keys.
     */
    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    fun globalActionToInterestAccountInfoFragment(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null
    ): NavDirections =
        NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)
  }
}
