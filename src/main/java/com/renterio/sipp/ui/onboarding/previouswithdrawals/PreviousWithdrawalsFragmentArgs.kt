/*
 * Reads the required onBoardingId navigation argument from a Bundle into a typed holder, throwing
 * when it is absent or null.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreviousWithdrawalsFragmentArgs(
    val onBoardingId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviousWithdrawalsFragmentArgs {
            // The class loader is set before any read, so values in the bundle are resolved with
            // this app's loader.
            bundle.classLoader = PreviousWithdrawalsFragmentArgs::class.java.classLoader
            val onBoardingId : String?
            if (bundle.containsKey("onBoardingId")) {
                onBoardingId = bundle.getString("onBoardingId")
                // A key that is present but holds null is rejected like a missing key, so a built
                // instance always has a non-null id.
                if (onBoardingId == null) {
                    throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            return PreviousWithdrawalsFragmentArgs(onBoardingId)
        }
    }
}
