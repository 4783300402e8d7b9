/*
 * Builds the navigation actions that lead away from the delete-account confirmation screen. Each
 * companion factory returns a NavDirections, which pairs an action ID with a Bundle of arguments
 * for a NavController. The private data classes hold typed arguments and build their Bundle only
 * when arguments is read. The global actions pass through to NavGraphAccountsDirections, and one
 * action carries no arguments.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

/**
 * The constructor is private, so callers never create an instance and use only the companion
 * factories.
 */
class DeleteAccountConfirmationFragmentDirections private constructor() {
  private data class FromAccountsToInterestInfo(
    val createAccountModel: CreateAccount,
    val isBudgetControl: Boolean = false,
    val navigationDetails: NavigationDetails? = null
  ) : NavDirections {
    override val actionId: Int = R.id.from_accounts_to_interest_info

    override val arguments: Bundle
      get() {
        // The receiving destination reads these values by their string keys, so the keys must
        // match its declared argument names.
        val result = Bundle()
        // The branch depends on the class CreateAccount, not on the value. Parcelable is checked
        // first, so a type that implements both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putParcelable("createAccountModel",
              this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putSerializable("createAccountModel", this.createAccountModel as
              Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the object is built, so an
          // unsupported model fails only at navigation time.
          throw UnsupportedOperationException(CreateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isBudgetControl", this.isBudgetControl)
        // This check has no else branch: if NavigationDetails is neither type, the key is left
        // out. A null value is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
        }
        return result
      }
  }

  private data class ToInterestUpsell(
    val canNavigateToInterestTerms: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_interest_upsell

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("canNavigateToInterestTerms", this.canNavigateToInterestTerms)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies the action ID with an empty Bundle.
     */
    fun actionDeleteAccountConfirmationToCreatePocketDefaultsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteAccountConfirmation_to_createPocketDefaultsListFragment)

    fun fromAccountsToInterestInfo(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null
    ): NavDirections = FromAccountsToInterestInfo(createAccountModel, isBudgetControl, navigationDetails)

    fun toInterestUpsell(canNavigateToInterestTerms: Boolean = false): NavDirections =
        ToInterestUpsell(canNavigateToInterestTerms)

    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * This takes the same arguments as fromAccountsToInterestInfo but uses the global action from
     * the accounts graph rather than R.id.from_accounts_to_interest_info.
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
