/*
 * Builds the navigation requests that leave the accounts screen, each pairing an action id from
 * R.id with a Bundle of arguments. The companion factories are the only entry points: they wrap
 * their parameters in private data classes whose arguments getters fill a Bundle under fixed key
 * names when navigation reads it. Actions without arguments use ActionOnlyNavDirections, and the
 * global actions are delegated to NavGraphAccountsDirections. Object-typed arguments are stored as
 * Parcelable or Serializable, chosen by checking the declared class, and an unsupported class
 * fails only when the Bundle is built.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

/**
 * The private constructor means nothing creates an instance, so callers go through the companion
 * object's functions.
 */
class AccountsFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same accountId compare equal, which is what
   * equality on NavDirections values relies on.
   */
  private data class ToNavGraphBudgetControlPocket(
    val accountId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_nav_graph_budget_control_pocket

    /**
     * A fresh Bundle is built on every read of arguments, so later reads reflect the current
     * property values and no Bundle is shared between calls.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        return result
      }
  }

  /**
   * The defaults give an empty suffix and both flags false, and all four values are always
   * written, so the destination receives explicit values even when the caller passed none.
   */
  private data class FromAccountsFragmentToSavingsFragment(
    val accountId: String,
    val transitionSuffix: String = "",
    val instantHome: Boolean = false,
    val isFromSuccessfulInstantDeposit: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.from_accountsFragment_to_savingsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putString("transitionSuffix", this.transitionSuffix)
        result.putBoolean("instantHome", this.instantHome)
        result.putBoolean("isFromSuccessfulInstantDeposit",
            this.isFromSuccessfulInstantDeposit)
        return result
      }
  }

  private data class FromAccountsFragmentToCashbackPocketFragment(
    val pocket: Pocket,
    val transitionSuffix: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.from_accountsFragment_to_cashbackPocketFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class Pocket, not the runtime object, so every call takes
        // the same branch; Parcelable is tried first, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putParcelable("pocket", this.pocket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putSerializable("pocket", this.pocket as Serializable)
        } else {
          // This throws when arguments is read during navigation, not when the direction is
          // created by the factory.
          throw UnsupportedOperationException(Pocket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("transitionSuffix", this.transitionSuffix)
        return result
      }
  }

  private data class ActionAccountsFragmentToAccountSelectionFragment(
    val mode: WithdrawDepositMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountsFragment_to_accountSelectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same selection as for pocket: the declared WithdrawDepositMode class decides between
        // putParcelable and putSerializable, and neither leads to the exception below.
        if (Parcelable::class.java.isAssignableFrom(WithdrawDepositMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawDepositMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(WithdrawDepositMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class FromAccountsToInterestInfo(
    val createAccountModel: CreateAccount,
    val isBudgetControl: Boolean = false,
    val navigationDetails: NavigationDetails? = null
  ) : NavDirections {
    override val actionId: Int = R.id.from_accounts_to_interest_info

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // createAccountModel is required, so an unsupported class throws here just as it does for
        // pocket and mode.
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
        } else {
          throw UnsupportedOperationException(CreateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isBudgetControl", this.isBudgetControl)
        // navigationDetails may be null and is cast to a nullable type, so a null value is still
        // stored under the key; if the class implemented neither interface, the key would be left
        // out without any exception.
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
        // Always written, so false is passed explicitly when the caller relies on the default.
        result.putBoolean("canNavigateToInterestTerms", this.canNavigateToInterestTerms)
        return result
      }
  }

  companion object {
    public fun toNavGraphBudgetControlPocket(accountId: String): NavDirections =
        ToNavGraphBudgetControlPocket(accountId)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument set.
     */
    public fun fromAccountsFragmentToNavGraphCashback(): NavDirections =
        ActionOnlyNavDirections(R.id.from_accountsFragment_to_nav_graph_cashback)

    public fun fromAccountsFragmentToSavingsFragment(
      accountId: String,
      transitionSuffix: String = "",
      instantHome: Boolean = false,
      isFromSuccessfulInstantDeposit: Boolean = false
    ): NavDirections = FromAccountsFragmentToSavingsFragment(
            accountId,
            transitionSuffix,
            instantHome,
            isFromSuccessfulInstantDeposit)

    public fun fromAccountsFragmentToCashbackPocketFragment(pocket: Pocket,
        transitionSuffix: String = ""): NavDirections =
        FromAccountsFragmentToCashbackPocketFragment(pocket, transitionSuffix)

    public fun actionAccountsFragmentToAccountSelectionFragment(mode: WithdrawDepositMode):
        NavDirections = ActionAccountsFragmentToAccountSelectionFragment(mode)

    /**
     * Like the cashback graph action, this carries only the action id and no arguments.
     */
    public fun actionAccountsFragmentToCreatePocketDefaultsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_createPocketDefaultsListFragment)

    public fun fromAccountsToInterestInfo(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null
    ): NavDirections = FromAccountsToInterestInfo(createAccountModel, isBudgetControl,
            navigationDetails)

    public fun toInterestUpsell(canNavigateToInterestTerms: Boolean = false): NavDirections =
        ToInterestUpsell(canNavigateToInterestTerms)

    /**
     * The global actions return whatever NavGraphAccountsDirections builds, so their action ids
     * and argument keys are defined there rather than in this class.
     */
    public fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    public fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * Takes the same parameters and defaults as fromAccountsToInterestInfo, but passes them to the
     * global action in NavGraphAccountsDirections instead of the local
     * from_accounts_to_interest_info action.
     */
    public fun globalActionToInterestAccountInfoFragment(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null
    ): NavDirections = NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
            createAccountModel,
            isBudgetControl,
            navigationDetails)
  }
}
