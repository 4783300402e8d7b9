/*
 * Rebuilds the linking-failure screen's three required arguments (bank display name, bank logo and
 * a ConsentedError) from a navigation Bundle. fromBundle reads the keys in a fixed order and
 * throws IllegalArgumentException at the first one that is absent or holds null, so a partly
 * filled bundle never yields an instance. The error is read untyped and cast, but only after
 * checking that ConsentedError is Parcelable or Serializable.
 */
package com.renterio.banks_impl.ui.linkingfailure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.banks.domain.models.ConsentedError

data class LinkingFailedFragmentArgs(
    val bankDisplayName: String,
    val bankLogo: String,
    val error: ConsentedError
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkingFailedFragmentArgs {
            // The class loader is set before any read so that a parcelled ConsentedError can be
            // unmarshalled with this module's classes.
            bundle.setClassLoader(LinkingFailedFragmentArgs::class.java.classLoader)
            val __bankDisplayName : String?
            if (bundle.containsKey("bankDisplayName")) {
                __bankDisplayName = bundle.getString("bankDisplayName")
                // containsKey alone is not enough: a key stored with an explicit null value passes
                // that check and is rejected here instead.
                if (__bankDisplayName == null) {
                    throw IllegalArgumentException("Argument \"bankDisplayName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankDisplayName\" is missing and does not have an android:defaultValue")
            }
            val __bankLogo : String?
            if (bundle.containsKey("bankLogo")) {
                __bankLogo = bundle.getString("bankLogo")
                if (__bankLogo == null) {
                    throw IllegalArgumentException("Argument \"bankLogo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankLogo\" is missing and does not have an android:defaultValue")
            }
            val __error : ConsentedError?
            if (bundle.containsKey("error")) {
                // The check runs at run time on every call; if ConsentedError were neither
                // Parcelable nor Serializable, the read would fail with
                // UnsupportedOperationException rather than a cast error.
                if (Parcelable::class.java.isAssignableFrom(ConsentedError::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(ConsentedError::class.java)) {
                    __error = bundle.get("error") as ConsentedError?
                } else {
                    throw UnsupportedOperationException(ConsentedError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__error == null) {
                    throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
            }
            return LinkingFailedFragmentArgs(__bankDisplayName, __bankLogo, __error)
        }
    }

}
