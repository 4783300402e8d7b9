/*
 * Holds the one required isPrimary navigation argument and converts it to and from a Bundle under
 * the key "isPrimary".
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkedAccountTypeFragmentArgs(
    val isPrimary: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isPrimary", this.isPrimary)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedAccountTypeFragmentArgs {
            bundle.classLoader = LinkedAccountTypeFragmentArgs::class.java.classLoader
            val __isPrimary : Boolean
            // The key must be present because getBoolean would return false for a missing key, so
            // a missing key throws instead of silently selecting an additional account.
            if (bundle.containsKey("isPrimary")) {
                __isPrimary = bundle.getBoolean("isPrimary")
            } else {
                throw IllegalArgumentException("Required argument \"isPrimary\" is missing and does not have an android:defaultValue")
            }
            return LinkedAccountTypeFragmentArgs(__isPrimary)
        }
    }
}
