/*
 * Rebuilds the home fragment's navigation arguments from a Bundle, and gives kycChecks as null
 * when that key is absent.
 */
package com.renterio.home.ui.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(val kycChecks: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            // A key that is present but holds a null value also gives null.
            return HomeFragmentArgs(
                if (bundle.containsKey("kycChecks")) bundle.getString("kycChecks") else null,
            )
        }
    }
}
