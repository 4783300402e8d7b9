/*
 * Navigation directions from the PIN validation screen to either the biometrics-unlock or the
 * notifications screen, each carrying the same three boolean flags. Whatever consumes these
 * NavDirections reads actionId to pick the destination and arguments for the flags.
 */
package com.renterio.onboarding.ui.login.pinvalidation

import android.os.Bundle
import androidx.navigation.NavDirections
import login.R

class PinValidationFragmentDirections private constructor() {
  public data class ActionPinValidationFragmentToEnableBiometricsUnlockFragment(
    public val hasPurposeScreen: Boolean = false,
    public val hasWelcomeSaver: Boolean = false,
    public val fromOnboarding: Boolean = false,
  ) : NavDirections {
    /**
     * The action id comes from the generated resources, and it is the only value that differs
     * between the two classes.
     */
    override public val actionId: Int = R.id.action_pinValidationFragment_to_enableBiometricsUnlockFragment

    override public val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, with keys matching the property names, so all
        // three flags are always present and default to false.
        val result = Bundle()
        result.putBoolean("hasPurposeScreen", this.hasPurposeScreen)
        result.putBoolean("hasWelcomeSaver", this.hasWelcomeSaver)
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
      }
  }

  public data class ActionPinValidationFragmentToEnableNotificationsFragment(
    public val hasPurposeScreen: Boolean = false,
    public val hasWelcomeSaver: Boolean = false,
    public val fromOnboarding: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_pinValidationFragment_to_enableNotificationsFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hasPurposeScreen", this.hasPurposeScreen)
        result.putBoolean("hasWelcomeSaver", this.hasWelcomeSaver)
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
      }
  }

  public companion object
}
