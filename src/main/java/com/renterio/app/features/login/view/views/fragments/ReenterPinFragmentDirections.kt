/*
 * Builds the navigation requests that leave the re-enter PIN screen. One goes toward fingerprint
 * unlock and one toward PIN creation, and each carries a single shouldShowUpsell flag that
 * defaults to false.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class ReenterPinFragmentDirections private constructor() {
  private data class ActionReenterPinFragmentToUnlockFingerprintFragment(
    val shouldShowUpsell: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_reenterPinFragment_to_unlockFingerprintFragment

    /**
     * A new Bundle is built on every read, holding only the flag under the key shouldShowUpsell.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("shouldShowUpsell", this.shouldShowUpsell)
      return result
    }
  }

  private data class ActionReenterPinFragmentToCreatePin(
    val shouldShowUpsell: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_reenterPinFragment_to_createPin

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("shouldShowUpsell", this.shouldShowUpsell)
      return result
    }
  }

  /**
   * Callers get these only as NavDirections, so the data classes can stay private, and the default
   * false matches the class defaults.
   */
  companion object {
    fun actionReenterPinFragmentToUnlockFingerprintFragment(shouldShowUpsell: Boolean = false):
        NavDirections = ActionReenterPinFragmentToUnlockFingerprintFragment(shouldShowUpsell)

    fun actionReenterPinFragmentToCreatePin(shouldShowUpsell: Boolean = false): NavDirections =
        ActionReenterPinFragmentToCreatePin(shouldShowUpsell)
  }
}
