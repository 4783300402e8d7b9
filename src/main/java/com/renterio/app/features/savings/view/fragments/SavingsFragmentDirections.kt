/*
 * Builds the navigation actions that leave the savings screen, each pairing an action id from the
 * navigation resources with the arguments that destination receives. Callers use only the
 * companion functions, which return the NavDirections interface and hide the private data classes
 * behind it. Each data class holds its values until a navigator reads `arguments`; the getter then
 * builds a fresh Bundle under fixed string keys. Types other than String and Boolean go into the
 * Bundle as Parcelable or Serializable, whichever the class implements. The last three functions
 * do not build their own directions and instead return what NavGraphAccountsDirections builds.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so the companion functions are the only
 * entry point.
 */
class SavingsFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by `navigationDetails`, so two actions built from equal
   * details compare equal.
   */
  private data class ActionSavingsFragmentToNavGraphAccountWithdraw(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    /**
     * The id is fixed per class and does not depend on the argument, so every withdraw action
     * leads to the same destination.
     */
    override val actionId: Int = R.id.action_savingsFragment_to_nav_graph_account_withdraw

    /**
     * The getter runs again on every read and returns a new Bundle each time, so changing the
     * returned Bundle does not change later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class and not on the instance, so the same branch is
        // taken on every call; Parcelable is tried first, so a class that implements both
        // interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigation_details", this.navigationDetails as Serializable)
        } else {
          // This branch is reached only if NavigationDetails implements neither interface, and
          // then reading `arguments` fails instead of passing data the receiver could not restore.
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This has the same shape as the withdraw action, with the same `navigation_details` key, and
   * differs only in the target action id.
   */
  private data class ActionSavingsFragmentToPocketWithdrawConfirmationFragment(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_savingsFragment_to_pocketWithdrawConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigation_details", this.navigationDetails as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigation_details", this.navigationDetails as
              Serializable)
        } else {
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This uses the same `navigation_details` key as the withdraw actions, so a receiver reading
   * that key works whichever of these actions brought it there.
   */
  private data class ActionSavingsFragmentToSelectDepositSourceAccountFragment(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_savingsFragment_to_selectDepositSourceAccountFragment

    override val arguments: Bundle
      get() {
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
   * The body matches the withdraw action's; only the id selects the deposit destination.
   */
  private data class ActionSavingsFragmentToNavGraphAccountDeposit(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    override val actionId: Int = R.id.action_savingsFragment_to_nav_graph_account_deposit

    override val arguments: Bundle
      get() {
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
   * Both parameters are optional; creating a pocket passes only `createPocketParam` and editing
   * passes `editPocketParam`, while the other stays null.
   */
  private data class ActionSavingsFragmentToCreatePocketFragment(
    val createPocketParam: AccountDefault? = null,
    val editPocketParam: Pocket? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_savingsFragment_to_createPocketFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AccountDefault::class.java)) {
          // The nullable cast lets a null parameter through, so the key is still put into the
          // Bundle with a null value. Unlike the non-null actions, no else branch throws here: if
          // AccountDefault implemented neither interface, the key would simply be left out.
          result.putParcelable("createPocketParam", this.createPocketParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountDefault::class.java)) {
          result.putSerializable("createPocketParam", this.createPocketParam as
              Serializable?)
        }
        // Pocket is checked on its own, so each of the two keys is decided separately from the
        // other.
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putParcelable("editPocketParam", this.editPocketParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putSerializable("editPocketParam", this.editPocketParam as Serializable?)
        }
        return result
      }
  }

  /**
   * The action id here is `to_account_more_info` and does not carry the savingsFragment prefix,
   * but it is built and read the same way as the other single-argument actions.
   */
  private data class ToAccountMoreInfo(
    val pocketInfo: MoreInfoViewState
  ) : NavDirections {
    override val actionId: Int = R.id.to_account_more_info

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MoreInfoViewState::class.java)) {
          result.putParcelable("pocketInfo", this.pocketInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoreInfoViewState::class.java)) {
          result.putSerializable("pocketInfo", this.pocketInfo as Serializable)
        } else {
          throw UnsupportedOperationException(MoreInfoViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSavingsFragmentToNavGraphComboSaver(
    val id: String,
    val pocketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_savingsFragment_to_nav_graph_combo_saver

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both strings are non-null, so for example `id = "a"` and `pocketId = "b"` give a Bundle
        // with exactly those two entries.
        result.putString("id", this.id)
        result.putString("pocketId", this.pocketId)
        return result
      }
  }

  /**
   * `createAccountModel` is required, while the flag defaults to false and the details default to
   * null, so a caller may pass only the model.
   */
  private data class ActionSavingsFragmentToInterestInfoFragment(
    val createAccountModel: CreateAccount,
    val isBudgetControl: Boolean = false,
    val navigationDetails: NavigationDetails? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_savingsFragment_to_interestInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only the required model can make this getter throw; the nullable details below have no
        // throwing branch.
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putSerializable("createAccountModel", this.createAccountModel as
              Serializable)
        } else {
          throw UnsupportedOperationException(CreateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, so a receiver reading it gets false even when the caller
        // left the default.
        result.putBoolean("isBudgetControl", this.isBudgetControl)
        // This action stores the details under `navigationDetails`, not under the
        // `navigation_details` key the withdraw and deposit actions use, so the receiving side
        // must read this exact key.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigationDetails", this.navigationDetails as
              Serializable?)
        }
        return result
      }
  }

  /**
   * The one Boolean is always put into the Bundle, so its default of false is still written as a
   * value.
   */
  private data class ActionSavingsFragmentToInterestUpsellFragment(
    val canNavigateToInterestTerms: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_savingsFragment_to_interestUpsellFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, calling with no argument gives a Bundle holding `canNavigateToInterestTerms
        // = false`.
        result.putBoolean("canNavigateToInterestTerms", this.canNavigateToInterestTerms)
        return result
      }
  }

  /**
   * Each function here mirrors one action and keeps that action's defaults, so callers never name
   * the private classes.
   */
  companion object {
    fun actionSavingsFragmentToNavGraphAccountWithdraw(navigationDetails: NavigationDetails):
        NavDirections = ActionSavingsFragmentToNavGraphAccountWithdraw(navigationDetails)

    fun actionSavingsFragmentToPocketWithdrawConfirmationFragment(navigationDetails: NavigationDetails):
        NavDirections = ActionSavingsFragmentToPocketWithdrawConfirmationFragment(navigationDetails)

    fun actionSavingsFragmentToSelectDepositSourceAccountFragment(navigationDetails: NavigationDetails):
        NavDirections = ActionSavingsFragmentToSelectDepositSourceAccountFragment(navigationDetails)

    fun actionSavingsFragmentToNavGraphAccountDeposit(navigationDetails: NavigationDetails):
        NavDirections = ActionSavingsFragmentToNavGraphAccountDeposit(navigationDetails)

    /**
     * Calling with no arguments is allowed and yields a Bundle where both keys map to null.
     */
    fun actionSavingsFragmentToCreatePocketFragment(createPocketParam: AccountDefault? = null,
        editPocketParam: Pocket? = null): NavDirections =
        ActionSavingsFragmentToCreatePocketFragment(createPocketParam, editPocketParam)

    fun toAccountMoreInfo(pocketInfo: MoreInfoViewState): NavDirections =
        ToAccountMoreInfo(pocketInfo)

    fun actionSavingsFragmentToNavGraphComboSaver(id: String, pocketId: String): NavDirections =
        ActionSavingsFragmentToNavGraphComboSaver(id, pocketId)

    /**
     * ActionOnlyNavDirections carries only the id and an empty arguments Bundle, which is why this
     * destination has no data class here.
     */
    fun actionSavingsFragmentToCreatePocketDefaultsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savingsFragment_to_createPocketDefaultsListFragment)

    fun actionSavingsFragmentToInterestInfoFragment(createAccountModel: CreateAccount,
        isBudgetControl: Boolean = false, navigationDetails: NavigationDetails? = null):
        NavDirections = ActionSavingsFragmentToInterestInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)

    fun actionSavingsFragmentToInterestUpsellFragment(canNavigateToInterestTerms: Boolean = false):
        NavDirections = ActionSavingsFragmentToInterestUpsellFragment(canNavigateToInterestTerms)

    /**
     * As with the defaults list, this action passes no arguments, only its id.
     */
    fun actionSavingsFragmentToNavGraphCreateAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savingsFragment_to_nav_graph_create_account)

    /**
     * This function and the delete function both hand the Pocket straight to
     * NavGraphAccountsDirections, so how that Pocket is stored is decided there and not in this
     * file.
     */
    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * The parameters and defaults match the interest-info action above, but the result comes from
     * NavGraphAccountsDirections, so its id and keys are set there.
     */
    fun globalActionToInterestAccountInfoFragment(createAccountModel: CreateAccount,
        isBudgetControl: Boolean = false, navigationDetails: NavigationDetails? = null):
        NavDirections =
        NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)
  }
}
