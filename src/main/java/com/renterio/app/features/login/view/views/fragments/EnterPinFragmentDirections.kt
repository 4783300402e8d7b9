/*
 * Builds the navigation action from this screen to the re-enter PIN screen, packing
 * shouldShowUpsell into its arguments.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class EnterPinFragmentDirections private constructor() {
  private data class ActionEnterPinFragmentToReenterPinFragment(
    val shouldShowUpsell: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterPinFragment_to_reenterPinFragment

    /**
     * A fresh Bundle is built on every read, using the key that EnterPinFragmentArgs reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("shouldShowUpsell", this.shouldShowUpsell)
      return result
    }
  }

  companion object {
    /**
     * Returns the value typed as NavDirections, so callers never see the private action class.
     */
    fun actionEnterPinFragmentToReenterPinFragment(shouldShowUpsell: Boolean = false): NavDirections
        = ActionEnterPinFragmentToReenterPinFragment(shouldShowUpsell)
  }
}
