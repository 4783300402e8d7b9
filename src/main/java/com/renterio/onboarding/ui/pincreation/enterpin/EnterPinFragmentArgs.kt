/*
 * Reads the enter-PIN screen's three boolean navigation flags back from a Bundle, using the keys
 * the create-PIN directions write. Each key is checked with containsKey before getBoolean, so a
 * missing flag becomes false.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [EnterPinFragment].
 *
 * Each flag defaults to false when it is missing from the bundle.
 */
public data class EnterPinFragmentArgs(
    val hasPurposeScreen: Boolean = false,
    val hasWelcomeSaver: Boolean = false,
    val fromResetPin: Boolean = false,
) : NavArgs {

    public companion object {
        /**
         * JvmStatic lets Java callers use fromBundle as a static method.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EnterPinFragmentArgs {
            bundle.classLoader = EnterPinFragmentArgs::class.java.classLoader
            val __hasPurposeScreen : Boolean
            // For example, a bundle holding only fromResetPin=true yields
            // EnterPinFragmentArgs(false, false, true).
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
            val __fromResetPin : Boolean
            if (bundle.containsKey("fromResetPin")) {
                __fromResetPin = bundle.getBoolean("fromResetPin")
            } else {
                __fromResetPin = false
            }
            return EnterPinFragmentArgs(__hasPurposeScreen, __hasWelcomeSaver,
                    __fromResetPin)
        }
    }
}
