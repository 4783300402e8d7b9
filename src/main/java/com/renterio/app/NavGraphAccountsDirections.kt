/*
 * Builds the NavDirections for three global actions in the accounts graph. Each private data class
 * pairs a fixed action id with arguments, and it packs those arguments into a new Bundle every
 * time arguments is read. The companion's factory functions are the only way to create these
 * objects, and they return them as plain NavDirections. Each object argument is stored as
 * Parcelable when its type implements Parcelable, and as Serializable otherwise. The receiver must
 * read each value back under the same key string, which matches the argument name.
 */
package com.renterio.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, and no instance of
 * the outer class is ever created.
 */
class NavGraphAccountsDirections private constructor() {
  private data class GlobalActionToGoalCompleteEntranceFragment(
    val pocket: Pocket
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_to_goalCompleteEntranceFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, so the branch taken is
        // fixed for each type. Parcelable is tried first, so a type that implements both is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putParcelable("pocket", this.pocket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putSerializable("pocket", this.pocket as Serializable)
        } else {
          // A non-null argument whose type is neither Parcelable nor Serializable makes every read
          // of arguments throw, not just the first one.
          throw UnsupportedOperationException(Pocket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class GlobalActionToDeleteAccount(
    val pocket: Pocket
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_to_deleteAccount

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putParcelable("pocket", this.pocket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putSerializable("pocket", this.pocket as Serializable)
        } else {
          throw UnsupportedOperationException(Pocket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class GlobalActionToInterestAccountInfoFragment(
    val createAccountModel: CreateAccount,
    val isBudgetControl: Boolean = false,
    val navigationDetails: NavigationDetails? = null
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_to_interestAccountInfoFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
        } else {
          throw UnsupportedOperationException(CreateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isBudgetControl is always written, so a reader finds false rather than a missing key
        // when the default is used.
        result.putBoolean("isBudgetControl", this.isBudgetControl)
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          // A null navigationDetails is still put under its key with a null value. If the type is
          // neither Parcelable nor Serializable, the key is left out with no error.
          result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        GlobalActionToGoalCompleteEntranceFragment(pocket)

    fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        GlobalActionToDeleteAccount(pocket)

    /**
     * The defaults mirror the data class. Passing only createAccountModel gives isBudgetControl
     * false and navigationDetails null.
     */
    fun globalActionToInterestAccountInfoFragment(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null
    ):
        NavDirections = GlobalActionToInterestAccountInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)
  }
}
