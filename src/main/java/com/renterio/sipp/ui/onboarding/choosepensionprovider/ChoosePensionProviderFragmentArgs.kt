/*
 * Rebuilds the chooser's single required argument, the pensionProviders string array, from a
 * navigation Bundle.
 */
package com.renterio.sipp.ui.onboarding.choosepensionprovider

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChoosePensionProviderFragmentArgs(
    val pensionProviders: Array<String>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChoosePensionProviderFragmentArgs {
            // Sets the class loader before any read, so the bundle's contents unpack with this
            // app's classes.
            bundle.setClassLoader(ChoosePensionProviderFragmentArgs::class.java.classLoader)
            val __pensionProviders : Array<String>?
            if (bundle.containsKey("pensionProviders")) {
                __pensionProviders = bundle.getStringArray("pensionProviders")
                // A key that is present but holds null fails with its own message. An absent key
                // fails below. Neither case falls back to a default, and both throw
                // IllegalArgumentException.
                if (__pensionProviders == null) {
                    throw IllegalArgumentException("Argument \"pensionProviders\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pensionProviders\" is missing and does not have an android:defaultValue")
            }
            return ChoosePensionProviderFragmentArgs(__pensionProviders)
        }
    }
}
