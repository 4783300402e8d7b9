/*
 * Holds the one argument of the confirmation screen and rebuilds it from a Bundle.
 */
package com.renterio.pockets.ui.delete

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeleteAccountConfirmationFragmentArgs(
    val wasPocketWithInterest: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.renterio.pockets.ui.delete.DeleteAccountConfirmationFragmentArgs {
            bundle.classLoader = com.renterio.pockets.ui.delete.DeleteAccountConfirmationFragmentArgs::class.java.classLoader
            // containsKey is checked first because getBoolean returns false for an absent key,
            // which would hide a missing argument instead of throwing.
            val args = if (bundle.containsKey("wasPocketWithInterest")) {
                val wasPocketWithInterest = bundle.getBoolean("wasPocketWithInterest")
                com.renterio.pockets.ui.delete.DeleteAccountConfirmationFragmentArgs(wasPocketWithInterest)
            } else {
                throw IllegalArgumentException("Required argument \"wasPocketWithInterest\" is missing and does not have an android:defaultValue")
            }
            return args
        }
    }
}
