/*
 * Moves the screen's single required Boolean into and out of a Bundle under the key
 * wasPocketWithInterest.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeleteAccountConfirmationFragmentArgs(
    val wasPocketWithInterest: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("wasPocketWithInterest", this.wasPocketWithInterest)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountConfirmationFragmentArgs {
            bundle.classLoader = DeleteAccountConfirmationFragmentArgs::class.java.classLoader
            val __wasPocketWithInterest : Boolean
            // The argument has no default, so a bundle without the key throws
            // IllegalArgumentException instead of being read as false.
            if (bundle.containsKey("wasPocketWithInterest")) {
                __wasPocketWithInterest = bundle.getBoolean("wasPocketWithInterest")
            } else {
                throw IllegalArgumentException("Required argument \"wasPocketWithInterest\" is missing and does not have an android:defaultValue")
            }
            return DeleteAccountConfirmationFragmentArgs(__wasPocketWithInterest)
        }
    }
}
