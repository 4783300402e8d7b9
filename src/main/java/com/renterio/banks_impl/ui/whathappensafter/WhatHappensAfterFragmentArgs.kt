/*
 * Carries the two navigation arguments the what-happens-after screen needs and rebuilds them from
 * a Bundle, rejecting any bundle that lacks either one.
 */
package com.renterio.banks_impl.ui.whathappensafter

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class WhatHappensAfterFragmentArgs(
    val bankDisplayName: String,
    val defaultConsentDuration: Int
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhatHappensAfterFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels its contents
            // with this class's loader.
            bundle.setClassLoader(WhatHappensAfterFragmentArgs::class.java.classLoader)
            val __bankDisplayName : String?
            if (bundle.containsKey("bankDisplayName")) {
                __bankDisplayName = bundle.getString("bankDisplayName")
                if (__bankDisplayName == null) {
                    throw IllegalArgumentException("Argument \"bankDisplayName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankDisplayName\" is missing and does not have an android:defaultValue")
            }
            val __defaultConsentDuration : Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // otherwise pass silently as a duration.
            if (bundle.containsKey("defaultConsentDuration")) {
                __defaultConsentDuration = bundle.getInt("defaultConsentDuration")
            } else {
                throw IllegalArgumentException("Required argument \"defaultConsentDuration\" is missing and does not have an android:defaultValue")
            }
            return WhatHappensAfterFragmentArgs(__bankDisplayName, __defaultConsentDuration)
        }
    }
}
