/*
 * Builds the two navigation actions that leave the pocket screen. Each one pairs a fixed action id
 * with a single argument packed into a Bundle. Callers can only get them through the companion
 * factory methods, because both the outer constructor and the action classes are private.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import java.io.Serializable

class BudgetControlPocketFragmentDirections private constructor() {
  private data class ToNavGraphBudgetControlWithdrawIntro(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    override val actionId: Int = R.id.to_nav_graph_budget_control_withdraw_intro

    override val arguments: Bundle get() {
      val result = Bundle()
      // This check runs each time arguments is read. Parcelable is tested before Serializable, so
      // a type that implements both is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
        result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
        result.putSerializable("navigation_details", this.navigationDetails as Serializable)
      } else {
        // Reached only when NavigationDetails implements neither interface. The error surfaces
        // when arguments is read, not when the direction is created.
        throw UnsupportedOperationException(NavigationDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToAccountMoreInfo(
    val pocketInfo: MoreInfoViewState
  ) : NavDirections {
    override val actionId: Int = R.id.to_account_more_info

    override val arguments: Bundle get() {
      val result = Bundle()
      // Same packing rule as above, but stored under the key pocketInfo instead of a snake_case
      // key.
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

  companion object {
    /**
     * The return type is the NavDirections interface, so callers see only actionId and arguments.
     */
    fun toNavGraphBudgetControlWithdrawIntro(navigationDetails: NavigationDetails): NavDirections =
        ToNavGraphBudgetControlWithdrawIntro(navigationDetails)

    fun toAccountMoreInfo(pocketInfo: MoreInfoViewState): NavDirections = ToAccountMoreInfo(pocketInfo)
  }
}
