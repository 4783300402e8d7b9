/*
 * Holds the one required navigation argument, externalAccountID, and stores it in a Bundle and
 * reads it back under that same key. fromBundle throws IllegalArgumentException when the key is
 * absent or maps to null, so a built instance always carries a non-null id.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class SwitchMainAccountFragmentArgs(
    val externalAccountID: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("externalAccountID", this.externalAccountID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchMainAccountFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(SwitchMainAccountFragmentArgs::class.java.classLoader)
            val __externalAccountID : String?
            if (bundle.containsKey("externalAccountID")) {
                __externalAccountID = bundle.getString("externalAccountID")
                // If the key is present but holds null, the call still fails, because the property
                // is non-null.
                if (__externalAccountID == null) {
                    throw IllegalArgumentException("Argument \"externalAccountID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"externalAccountID\" is missing and does not have an android:defaultValue")
            }
            return SwitchMainAccountFragmentArgs(__externalAccountID)
        }
    }
}
