/*
 * Holds the single isChangePin flag for a navigation destination and converts it to and from a
 * Bundle under the key "isChangePin". A missing key reads back as true, which matches the
 * constructor default.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePinFragmentArgs(val isChangePin: Boolean = true) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("isChangePin", this@ChangePinFragmentArgs.isChangePin)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePinFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ChangePinFragmentArgs::class.java.classLoader
            val __isChangePin : Boolean
            if (bundle.containsKey("isChangePin")) {
                __isChangePin = bundle.getBoolean("isChangePin")
            } else {
                // The key is absent, so the flag falls back to true.
                __isChangePin = true
            }
            return ChangePinFragmentArgs(__isChangePin)
        }
    }
}
