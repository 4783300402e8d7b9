/*
 * Builds the navigation actions that lead away from the goal-complete entrance screen. The outer
 * class cannot be instantiated, so the companion object is the only way to get them. Its first
 * factory wraps a Pocket in a private NavDirections whose bundle is built each time it is read.
 * The three global actions are passed straight through to NavGraphAccountsDirections.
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

class GoalCompleteEntranceFragmentDirections private constructor() {
  private data class ActionGoalCompleteEntranceFragmentToGoalCompleteNextStepFragment(
    public val pocket: Pocket
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_goalCompleteEntranceFragment_to_goalCompleteNextStepFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on Pocket's class at runtime and tries Parcelable first, so a type
        // implementing both interfaces is stored with putParcelable under the "pocket" key.
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putParcelable("pocket", this.pocket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putSerializable("pocket", this.pocket as Serializable)
        } else {
          // Reached only if Pocket implements neither interface, and then on every read of
          // arguments rather than at construction.
          throw UnsupportedOperationException(Pocket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionGoalCompleteEntranceFragmentToGoalCompleteNextStepFragment(pocket: Pocket):
        NavDirections =
        ActionGoalCompleteEntranceFragmentToGoalCompleteNextStepFragment(pocket)

    public fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    public fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * Callers may pass only the model, because the flag defaults to false and the details default
     * to null before being forwarded.
     */
    public fun globalActionToInterestAccountInfoFragment(createAccountModel: CreateAccount,
        isBudgetControl: Boolean = false, navigationDetails: NavigationDetails? = null):
        NavDirections = NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
        createAccountModel, isBudgetControl, navigationDetails)
  }
}
