/*
 * Builds the three navigation actions that leave the screen these action ids name, each pairing a
 * fixed action id with Boolean arguments. Callers can only reach them through the companion
 * factory functions, because the outer constructor and all three action classes are private. Each
 * factory returns its action as plain NavDirections, and its arguments getter packs the flags into
 * a new Bundle every time it is read.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.onboarding.R

class ReenterPinFragmentDirections private constructor() {
  private data class ActionReenterPinFragmentToCreatePin(
    val fromResetPin: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_reenterPinFragment_to_createPin

    /**
     * A new Bundle is built on each read, so a caller that changes one returned Bundle does not
     * affect later reads. The string key is the name the receiving side must look up.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromResetPin", this.fromResetPin)
        return result
      }
  }

  /**
   * All three flags default to false. Because putBoolean always writes, a call with no arguments
   * sends three false values rather than leaving the keys out.
   */
  private data class ActionReenterPinFragmentToEnableBiometricsUnlockFragment(
    val hasPurposeScreen: Boolean = false,
    val hasWelcomeSaver: Boolean = false,
    val fromOnboarding: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_reenterPinFragment_to_enableBiometricsUnlockFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hasPurposeScreen", this.hasPurposeScreen)
        result.putBoolean("hasWelcomeSaver", this.hasWelcomeSaver)
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
      }
  }

  /**
   * This action uses the same three flags and keys as the biometrics action, and only actionId
   * differs. Given the same call arguments, both destinations receive identical Bundles.
   */
  private data class ActionReenterPinFragmentToEnableNotificationsFragment(
    val hasPurposeScreen: Boolean = false,
    val hasWelcomeSaver: Boolean = false,
    val fromOnboarding: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_reenterPinFragment_to_enableNotificationsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hasPurposeScreen", this.hasPurposeScreen)
        result.putBoolean("hasWelcomeSaver", this.hasWelcomeSaver)
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
      }
  }

  public companion object {
    /**
     * The arguments are passed on by position in their declared order. They are all Boolean, so
     * swapping two of them would silently exchange the flags without a compile error.
     */
    public fun actionReenterPinFragmentToEnableNotificationsFragment(
      hasPurposeScreen: Boolean = false,
      hasWelcomeSaver: Boolean = false,
      fromOnboarding: Boolean = false
    ): NavDirections =
        ActionReenterPinFragmentToEnableNotificationsFragment(hasPurposeScreen,
            hasWelcomeSaver, fromOnboarding)

    public fun actionReenterPinFragmentToEnableBiometricsUnlockFragment(
      hasPurposeScreen: Boolean = false,
      hasWelcomeSaver: Boolean = false,
      fromOnboarding: Boolean = false
    ): NavDirections =
        ActionReenterPinFragmentToEnableBiometricsUnlockFragment(hasPurposeScreen, hasWelcomeSaver,
            fromOnboarding)

    /**
     * Called with no argument, this still puts an explicit fromResetPin = false into the Bundle.
     */
    public fun actionReenterPinFragmentToCreatePin(fromResetPin: Boolean = false): NavDirections =
        ActionReenterPinFragmentToCreatePin(fromResetPin)
  }
}
