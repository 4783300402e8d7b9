/*
 * Builds the navigation actions that lead away from the pocket-creation screen, packing each
 * destination's arguments into a Bundle under fixed string keys. Callers use only the companion
 * factories. Two actions are private classes whose arguments getter builds a new Bundle on every
 * read. The other three pass straight through to the account graph's shared global actions.
 * Receiving screens must read the same key strings.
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
 * The private constructor blocks instances, so the companion object is the only entry point.
 */
class CreatePocketFragmentDirections private constructor() {
  private data class ToSplitter(
    public val createdPocketId: String? = null,
    public val navigationDetails: NavigationDetails? = null,
    public val addFundFlow: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_splitter

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null id is still stored under the key, so the receiver gets the key with a null value.
        result.putString("createdPocketId", this.createdPocketId)
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
        }
        result.putBoolean("addFundFlow", this.addFundFlow)
        return result
      }
  }

  private data class ToAccountTypeSelection(
    public val createAccountModel: CreateAccount,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_account_type_selection

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
        } else {
          // The model is non-null and required, so a type that can't be bundled fails here and is
          // never dropped.
          throw UnsupportedOperationException(CreateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * With no arguments this gives a null id, null details and addFundFlow false.
     */
    public fun toSplitter(
      createdPocketId: String? = null,
      navigationDetails: NavigationDetails? = null,
      addFundFlow: Boolean = false,
    ): NavDirections = ToSplitter(createdPocketId, navigationDetails, addFundFlow)

    public fun toAccountTypeSelection(createAccountModel: CreateAccount): NavDirections =
        ToAccountTypeSelection(createAccountModel)

    /**
     * Delegating keeps one definition of this global action for every screen in the account graph.
     */
    public
        fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket):
        NavDirections=
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    public fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    public
        fun globalActionToInterestAccountInfoFragment(createAccountModel: CreateAccount,
        isBudgetControl: Boolean = false, navigationDetails: NavigationDetails? = null):
        NavDirections=
        NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)
  }
}
