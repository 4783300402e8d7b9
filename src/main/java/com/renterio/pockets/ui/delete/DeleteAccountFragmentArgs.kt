/*
 * Holds the pocket passed to the delete screen and reads it back from a Bundle, rejecting a bundle
 * that lacks it or holds null.
 */
package com.renterio.pockets.ui.delete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.pockets.ui.list.Pocket
import java.io.Serializable

data class DeleteAccountFragmentArgs(
    val pocket: Pocket
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.renterio.pockets.ui.delete.DeleteAccountFragmentArgs {
            bundle.classLoader = com.renterio.pockets.ui.delete.DeleteAccountFragmentArgs::class.java.classLoader
            val args = if (bundle.containsKey("pocket")) {
                // Checked at run time because a Bundle can hold the pocket only as a Parcelable or
                // Serializable; otherwise UnsupportedOperationException is thrown before reading.
                if (!Parcelable::class.java.isAssignableFrom(Pocket::class.java) && !Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
                    throw UnsupportedOperationException(Pocket::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A value of another type under this key throws ClassCastException here rather
                // than the IllegalArgumentException below.
                val pocket = bundle.get("pocket") as Pocket?
                if (pocket == null) {
                    throw IllegalArgumentException("Argument \"pocket\" is marked as non-null but was passed a null value.")
                }

                com.renterio.pockets.ui.delete.DeleteAccountFragmentArgs(pocket)
            } else {
                // No default exists, so a bundle without the key is an error rather than a null
                // pocket.
                throw IllegalArgumentException("Required argument \"pocket\" is missing and does not have an android:defaultValue")
            }
            return args
        }
    }
}
