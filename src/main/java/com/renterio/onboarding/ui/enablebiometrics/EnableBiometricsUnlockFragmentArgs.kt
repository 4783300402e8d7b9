/*
 * Reads the screen's three boolean navigation arguments from a Bundle, taking each missing key as
 * false.
 */
package com.renterio.onboarding.ui.enablebiometrics

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * All three flags default to false, so an argument that is left out reads as the negative case.
 */
data class EnableBiometricsUnlockFragmentArgs(
    val hasPurposeScreen: Boolean = false,
    val hasWelcomeSaver: Boolean = false,
    val fromOnboarding: Boolean = false,
) : NavArgs {
    @Suppress("unchecked_cast", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableBiometricsUnlockFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = EnableBiometricsUnlockFragmentArgs::class.java.classLoader
            val __hasPurposeScreen : Boolean
            // Each flag falls back to false when its key is absent, which matches the constructor
            // defaults; for example, a bundle holding only hasWelcomeSaver = true yields (false,
            // true, false).
            if (bundle.containsKey("hasPurposeScreen")) {
                __hasPurposeScreen = bundle.getBoolean("hasPurposeScreen")
            } else {
                __hasPurposeScreen = false
            }
            val __hasWelcomeSaver : Boolean
            if (bundle.containsKey("hasWelcomeSaver")) {
                __hasWelcomeSaver = bundle.getBoolean("hasWelcomeSaver")
            } else {
                __hasWelcomeSaver = false
            }
            val __fromOnboarding : Boolean
            if (bundle.containsKey("fromOnboarding")) {
                __fromOnboarding = bundle.getBoolean("fromOnboarding")
            } else {
                __fromOnboarding = false
            }
            return EnableBiometricsUnlockFragmentArgs(__hasPurposeScreen, __hasWelcomeSaver,
                    __fromOnboarding)
        }
    }
}
