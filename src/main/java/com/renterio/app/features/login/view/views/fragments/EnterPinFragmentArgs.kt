/*
 * Holds the single shouldShowUpsell flag for this screen and converts it to and from a Bundle
 * under one shared key. The flag falls back to false when it is not given.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterPinFragmentArgs(
    val shouldShowUpsell: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Writes under the same key that fromBundle reads, so a round trip keeps the value.
        val result = Bundle()
        result.putBoolean("shouldShowUpsell", this.shouldShowUpsell)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterPinFragmentArgs {
            // Sets the class loader before any reads from the bundle.
            bundle.setClassLoader(EnterPinFragmentArgs::class.java.classLoader)
            val __shouldShowUpsell : Boolean
            // A missing key yields false, which matches the constructor default.
            if (bundle.containsKey("shouldShowUpsell")) {
                __shouldShowUpsell = bundle.getBoolean("shouldShowUpsell")
            } else {
                __shouldShowUpsell = false
            }
            return EnterPinFragmentArgs(__shouldShowUpsell)
        }
    }
}
