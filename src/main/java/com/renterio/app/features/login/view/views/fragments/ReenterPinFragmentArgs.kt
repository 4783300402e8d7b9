/*
 * Holds this screen's single upsell flag and moves it to and from a Bundle under the key
 * "shouldShowUpsell".
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReenterPinFragmentArgs(
    val shouldShowUpsell: Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("shouldShowUpsell", shouldShowUpsell)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReenterPinFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ReenterPinFragmentArgs::class.java.classLoader
            val __shouldShowUpsell : Boolean
            // When the key is absent, the flag is false, which matches the constructor default.
            if (bundle.containsKey("shouldShowUpsell")) {
                __shouldShowUpsell = bundle.getBoolean("shouldShowUpsell")
            } else {
                __shouldShowUpsell = false
            }
            return ReenterPinFragmentArgs(__shouldShowUpsell)
        }
    }
}
