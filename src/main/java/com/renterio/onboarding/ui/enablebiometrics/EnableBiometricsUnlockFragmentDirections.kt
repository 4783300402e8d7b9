/*
 * Builds the navigation action from the biometrics screen to the notifications screen and packs
 * the three flags into a Bundle under the same keys that EnableBiometricsUnlockFragmentArgs reads.
 */
package com.renterio.onboarding.ui.enablebiometrics

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.onboarding.R

class EnableBiometricsUnlockFragmentDirections private constructor() {
    companion object {
    }

    data class ActionEnableBiometricsUnlockFragmentToEnableNotificationsFragment(
        val hasPurposeScreen: Boolean = false,
        val hasWelcomeSaver: Boolean = false,
        val fromOnboarding: Boolean = false,
    ) : NavDirections {
        /**
         * The action id selects the navigation graph edge to the notifications screen.
         */
        override val actionId: Int = R.id.action_enableBiometricsUnlockFragment_to_enableNotificationsFragment

        /**
         * A new Bundle is built on every read, and all three keys are written even when false, so
         * none of them is ever missing.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hasPurposeScreen", this.hasPurposeScreen)
                result.putBoolean("hasWelcomeSaver", this.hasWelcomeSaver)
                result.putBoolean("fromOnboarding", this.fromOnboarding)
                return result
            }
    }
}
