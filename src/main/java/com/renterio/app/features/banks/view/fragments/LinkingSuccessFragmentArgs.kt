/*
 * Carries the two required string arguments for the linking success screen and converts them to
 * and from an Android Bundle. toBundle writes each field under its own key, and fromBundle reads
 * it back under the same key, so the key strings must match in both methods. fromBundle throws
 * IllegalArgumentException if either key is absent or holds null.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkingSuccessFragmentArgs(
    val bankDisplayName: String,
    val bankLogo: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankDisplayName", this.bankDisplayName)
        result.putString("bankLogo", this.bankLogo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkingSuccessFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = LinkingSuccessFragmentArgs::class.java.classLoader
            val bankDisplayName: String
            // containsKey separates a missing key from a key stored with a null value, so each
            // case fails with its own message.
            if (bundle.containsKey("bankDisplayName")) {
                bankDisplayName = bundle.getString("bankDisplayName")
                    ?: throw IllegalArgumentException("Argument \"bankDisplayName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bankDisplayName\" is missing and does not have an android:defaultValue")
            }
            val bankLogo: String
            if (bundle.containsKey("bankLogo")) {
                bankLogo = bundle.getString("bankLogo")
                    ?: throw IllegalArgumentException("Argument \"bankLogo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bankLogo\" is missing and does not have an android:defaultValue")
            }
            // Only reached once both values are present and non-null.
            return LinkingSuccessFragmentArgs(bankDisplayName, bankLogo)
        }
    }
}
