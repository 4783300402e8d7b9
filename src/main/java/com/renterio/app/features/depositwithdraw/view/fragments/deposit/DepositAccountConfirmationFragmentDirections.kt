/*
 * Builds the navigation action from the deposit account confirmation screen to the withdraw
 * success confirmation screen. The action pairs its fixed action id with a Bundle that holds
 * NavigationDetails under "navigation_details". The outer class cannot be instantiated, so callers
 * get the action only through the companion factory and hand the result to the navigation
 * controller.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

class DepositAccountConfirmationFragmentDirections private constructor() {
  private data class ActionDepositAccountConfirmationFragmentToWithdrawSuccessConfirmation2(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_depositAccountConfirmationFragment_to_withdrawSuccessConfirmation2

    /**
     * The Bundle is built anew on every read, and it prefers Parcelable over Serializable in the
     * same way DepositAccountConfirmationFragmentArgs.toBundle does.
     */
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
    fun actionDepositAccountConfirmationFragmentToWithdrawSuccessConfirmation2(navigationDetails: NavigationDetails): NavDirections =
        ActionDepositAccountConfirmationFragmentToWithdrawSuccessConfirmation2(navigationDetails)
  }
}
