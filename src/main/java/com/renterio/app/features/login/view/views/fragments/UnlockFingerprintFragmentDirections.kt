/*
 * Builds the navigation action from this fragment to PIN creation. The private constructor leaves
 * the companion factory as the only entry point, and it returns the action typed as a plain
 * NavDirections.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class UnlockFingerprintFragmentDirections private constructor() {
  private data class FromUnlockFingerprintToCreatePinFragment(
    val shouldShowUpsell: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.from_unlockFingerprint_to_createPinFragment

    /**
     * The Bundle is rebuilt on each read, using the same key that UnlockFingerprintFragmentArgs
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shouldShowUpsell", this.shouldShowUpsell)
        return result
      }
  }

  companion object {
    fun fromUnlockFingerprintToCreatePinFragment(shouldShowUpsell: Boolean = false): NavDirections
        = FromUnlockFingerprintToCreatePinFragment(shouldShowUpsell)
  }
}
