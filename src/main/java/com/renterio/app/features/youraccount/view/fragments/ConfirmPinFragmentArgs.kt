/*
 * Holds the single navigation argument, isChangePin, and converts it to and from a Bundle under
 * the key "isChangePin". When the argument is absent, both directions default to true.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class ConfirmPinFragmentArgs(val isChangePin: Boolean = true) :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isChangePin", this.isChangePin)
        return result
    }

    companion object {
        @Suppress("CanBeVal", "LocalVariableName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPinFragmentArgs {
            // Sets the class loader before reading, so the bundle can unpack its contents with
            // this class's loader.
            bundle.setClassLoader(ConfirmPinFragmentArgs::class.java.classLoader)
            val __doNotMigrate_isChangePin: Boolean
            // If the key is absent, the value falls back to true. An empty bundle gives
            // ConfirmPinFragmentArgs(isChangePin = true).
            if (bundle.containsKey("isChangePin")) {
                __doNotMigrate_isChangePin = bundle.getBoolean("isChangePin")
            } else {
                __doNotMigrate_isChangePin = true
            }
            return ConfirmPinFragmentArgs(__doNotMigrate_isChangePin)
        }
    }
}
