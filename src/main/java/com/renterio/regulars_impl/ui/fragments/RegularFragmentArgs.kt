/*
 * Reads the single required regularId navigation argument from a Bundle and rejects both a missing
 * key and a null value with IllegalArgumentException.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class RegularFragmentArgs(
    public val regularId: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): RegularFragmentArgs {
            // The class loader is set on the bundle before any value is read from it, so
            // unparcelling uses this class's loader.
            bundle.classLoader = RegularFragmentArgs::class.java.classLoader
            val __regularId : String?
            if (bundle.containsKey("regularId")) {
                __regularId = bundle.getString("regularId")
                // A key that is present but holds null gets its own error message, separate from
                // the missing-key case.
                if (__regularId == null) {
                    throw IllegalArgumentException("Argument \"regularId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"regularId\" is missing and does not have an android:defaultValue")
            }
            return RegularFragmentArgs(__regularId)
        }
    }
}
