/*
 * Reads the required isPrimary flag through fromBundle from the Bundle written by
 * ActionToLinkedAccountTypeFragment, and wraps it with value equality.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

class LinkedAccountTypeFragmentArgs(
    val isPrimary: Boolean
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkedAccountTypeFragmentArgs) return false

        other as LinkedAccountTypeFragmentArgs

        if (isPrimary != other.isPrimary) return false

        return true
    }

    override fun hashCode(): Int {
        return isPrimary.hashCode()
    }

    override fun toString(): String {
        return "LinkedAccountTypeFragmentArgs(isPrimary=$isPrimary)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedAccountTypeFragmentArgs {
            // Sets the class loader before reading, as the other Args readers here do.
            bundle.classLoader = LinkedAccountTypeFragmentArgs::class.java.classLoader
            val __isPrimary : Boolean
            // The flag has no default, so a missing key throws IllegalArgumentException instead of
            // quietly becoming false, which is what getBoolean alone would return.
            if (bundle.containsKey("isPrimary")) {
                __isPrimary = bundle.getBoolean("isPrimary")
            } else {
                throw IllegalArgumentException("Required argument \"isPrimary\" is missing and does not have an android:defaultValue")
            }
            return LinkedAccountTypeFragmentArgs(__isPrimary)
        }
    }
}
