/*
 * Offers the two navigation actions that leave the deposit account screen: one to the deposit
 * account confirmation screen and one to the deposit method selection screen. Each private action
 * class ties a fixed action id to a Bundle that carries the given NavigationDetails under
 * "navigation_details". Callers reach the actions only through the companion factories, which
 * return them as NavDirections.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

class DepositAccountFragmentDirections private constructor() {
  private data class ActionDepositAccountFragmentToDepositAccountConfirmationFragment(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    /**
     * The "navigation_details" key written below is the key
     * DepositAccountConfirmationFragmentArgs.fromBundle requires, so renaming it on only one side
     * makes that screen throw IllegalArgumentException when it opens.
     */
    override val actionId: Int get() = R.id.action_depositAccountFragment_to_depositAccountConfirmationFragment

    override val arguments: Bundle get() {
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
   * Differs from the action above only in its action id, so both routes hand over the same Bundle
   * layout.
   */
  private data class ActionDepositAccountFragmentToDepositMethodSelectionFragment(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_depositAccountFragment_to_depositMethodSelectionFragment

    override val arguments: Bundle get() {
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

  companion object {
    fun actionDepositAccountFragmentToDepositAccountConfirmationFragment(navigationDetails: NavigationDetails): NavDirections =
        ActionDepositAccountFragmentToDepositAccountConfirmationFragment(navigationDetails)

    /**
     * The NavDirections return type hides the private class, and two returned actions are equal
     * exactly when their navigationDetails are equal, following data class equality.
     */
    fun actionDepositAccountFragmentToDepositMethodSelectionFragment(navigationDetails: NavigationDetails): NavDirections =
        ActionDepositAccountFragmentToDepositMethodSelectionFragment(navigationDetails)
  }
}
