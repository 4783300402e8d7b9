/*
 * Reads the three onboarding flags for PIN re-entry from a navigation Bundle, defaulting each to
 * false when absent.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class ReenterPinFragmentArgs(
    val hasPurposeScreen: Boolean = false,
    val hasWelcomeSaver: Boolean = false,
    val fromResetPin: Boolean = false
) : NavArgs {

    /**
     * Equal exactly when all three flags match; hashCode below combines the same fields, keeping
     * the equals and hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReenterPinFragmentArgs) return false
        return this.hasPurposeScreen == other.hasPurposeScreen &&
            this.hasWelcomeSaver == other.hasWelcomeSaver &&
            this.fromResetPin == other.fromResetPin
    }

    override fun hashCode() =
        (hasPurposeScreen.hashCode() * 31 + hasWelcomeSaver.hashCode()) * 31 + fromResetPin.hashCode()

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReenterPinFragmentArgs {
            // Sets the caller's Bundle classloader to this class's own before reading.
            bundle.classLoader = ReenterPinFragmentArgs::class.java.classLoader
            return ReenterPinFragmentArgs(
                if (bundle.containsKey("hasPurposeScreen")) bundle.getBoolean("hasPurposeScreen") else false,
                if (bundle.containsKey("hasWelcomeSaver")) bundle.getBoolean("hasWelcomeSaver") else false,
                if (bundle.containsKey("fromResetPin")) bundle.getBoolean("fromResetPin") else false
            )
        }
    }
}
