/*
 * Rebuilds the required ixsafenToken navigation argument from a Bundle, and throws
 * IllegalArgumentException if the key is missing or maps to null.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import android.os.Bundle
import androidx.navigation.NavArgs

data class RequirementsFragmentArgs(
    val ixsafenToken: String
) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequirementsFragmentArgs {
            // The class loader is set before reading so that bundled values unmarshal with this
            // class's loader.
            bundle.classLoader = RequirementsFragmentArgs::class.java.classLoader
            
            return RequirementsFragmentArgs(
                ixsafenToken = if (bundle.containsKey("ixsafenToken")) {
                    // A key that is present but maps to null still fails, so the token is never
                    // null.
                    bundle.getString("ixsafenToken") 
                        ?: throw IllegalArgumentException("Argument \"ixsafenToken\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"ixsafenToken\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
