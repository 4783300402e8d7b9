/*
 * Carries the one required external account ID argument for the switch main account screen.
 * fromBundle throws IllegalArgumentException when the key is absent or holds null, so every
 * instance built this way has a non-null ID.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SwitchMainAccountFragmentArgs(
    val externalAccountID: String,
) : NavArgs {
    companion object SwitchMainAccountFragmentArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchMainAccountFragmentArgs {
            bundle.classLoader = SwitchMainAccountFragmentArgs::class.java.classLoader
            val __externalAccountID: String?
            if (bundle.containsKey("externalAccountID")) {
                // getString returns null both for a stored null and for a value under this key
                // that is not a String, and both cases end in the exception below.
                __externalAccountID = bundle.getString("externalAccountID")
                if (__externalAccountID == null) {
                    throw java.lang.IllegalArgumentException("Argument \"externalAccountID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"externalAccountID\" is missing and does not have an android:defaultValue")
            }
            return SwitchMainAccountFragmentArgs(__externalAccountID)
        }
    }
}
