/*
 * Reads the required ixsafenToken argument for the splash destination from a Bundle, and fails
 * with IllegalArgumentException instead of returning args without a token.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplashFragmentArgs(
    val ixsafenToken: String
) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            // The class loader is assigned before any read so that the bundle unmarshals with this
            // class's loader.
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            
            return SplashFragmentArgs(
                ixsafenToken = if (bundle.containsKey("ixsafenToken")) {
                    // The key check comes first, which keeps a missing key and a null value as
                    // separate errors.
                    bundle.getString("ixsafenToken") 
                        ?: throw IllegalArgumentException("Argument \"ixsafenToken\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"ixsafenToken\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
