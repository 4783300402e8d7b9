/*
 * Holds the two required string navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads productId first, then onboardingId. A missing key or a null value throws
 * IllegalArgumentException, so the first bad argument stops construction.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResumeOnboardingFragmentArgs(val productId: String, val onboardingId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResumeOnboardingFragmentArgs {
            // Set before any read, so the bundle unparcels its values with this class's loader.
            bundle.classLoader = ResumeOnboardingFragmentArgs::class.java.classLoader
            return ResumeOnboardingFragmentArgs(
                if (bundle.containsKey("productId")) {
                    // A key that is present with a null value is rejected, like a missing key, but
                    // with its own message.
                    bundle.getString("productId") ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("onboardingId")) {
                    bundle.getString("onboardingId") ?: throw IllegalArgumentException("Argument \"onboardingId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"onboardingId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
