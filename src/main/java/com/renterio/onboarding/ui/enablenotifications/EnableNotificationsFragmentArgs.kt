/*
 * Rebuilds the three flags for the enable-notifications destination from a navigation Bundle, so
 * the fragment can read what its caller passed.
 */
package com.renterio.onboarding.ui.enablenotifications

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnableNotificationsFragmentArgs(
    val hasPurposeScreen: Boolean = false,
    val hasWelcomeSaver: Boolean = false,
    val fromOnboarding: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableNotificationsFragmentArgs {
            bundle.setClassLoader(EnableNotificationsFragmentArgs::class.java.classLoader)
            // Each key missing from the bundle falls back to false, as in the constructor; a
            // bundle holding only fromOnboarding yields (false, false, true).
            return EnableNotificationsFragmentArgs(
                if (bundle.containsKey("hasPurposeScreen")) bundle.getBoolean("hasPurposeScreen") else false,
                if (bundle.containsKey("hasWelcomeSaver")) bundle.getBoolean("hasWelcomeSaver") else false,
                if (bundle.containsKey("fromOnboarding")) bundle.getBoolean("fromOnboarding") else false
            )
        }
    }
}
