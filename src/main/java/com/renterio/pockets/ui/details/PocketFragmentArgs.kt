/*
 * Reads the pocket screen's navigation arguments from a Bundle, using null for a missing accountId
 * and ACCOUNT for a missing mode.
 */
package com.renterio.pockets.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PocketFragmentArgs(
    val accountId: String? = null,
    val mode: PocketViewMode = PocketViewMode.ACCOUNT
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PocketFragmentArgs {
            // Sets the class loader before any read, so a mode stored as a Parcelable or
            // Serializable can be rebuilt with this module's classes.
            bundle.setClassLoader(PocketFragmentArgs::class.java.classLoader)
            val accountId: String? = if (bundle.containsKey("accountId")) {
                bundle.getString("accountId")
            } else {
                null
            }
            val mode: PocketViewMode
            if (bundle.containsKey("mode")) {
                // Guards against a PocketViewMode type that a Bundle cannot hold; the check runs
                // only when the key is present.
                if (!Parcelable::class.java.isAssignableFrom(PocketViewMode::class.java) && !Serializable::class.java.isAssignableFrom(PocketViewMode::class.java)) {
                    throw UnsupportedOperationException("${PocketViewMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null throws, unlike a missing key, which falls back to
                // ACCOUNT.
                mode = bundle.get("mode") as PocketViewMode? ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            } else {
                mode = PocketViewMode.ACCOUNT
            }
            return PocketFragmentArgs(accountId, mode)
        }
    }
}
