/*
 * Builds the navigation action from the confirm-switch screen to the success screen, pairing a
 * fixed action id with a Bundle that holds the provider name and the saved amount. The outer class
 * has a private constructor and cannot be instantiated. Callers use the companion factory, which
 * returns the private data class only as NavDirections.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.utilities.Amount
import java.io.Serializable

class ConfirmSwitchFragmentDirections private constructor() {
  private data class ActionEnergyConfirmSwitchFragmentToSuccessSwitchFragment(
    val provider: String,
    val savedAmount: Amount
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_energyConfirmSwitchFragment_to_successSwitchFragment

    /**
     * This is a getter, so a new Bundle is built each time it is read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("provider", this.provider)
      if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
        result.putParcelable("savedAmount", this.savedAmount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
        result.putSerializable("savedAmount", this.savedAmount as Serializable)
      } else {
        throw UnsupportedOperationException(Amount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionEnergyConfirmSwitchFragmentToSuccessSwitchFragment(provider: String,
        savedAmount: Amount): NavDirections =
        ActionEnergyConfirmSwitchFragmentToSuccessSwitchFragment(provider, savedAmount)
  }
}
