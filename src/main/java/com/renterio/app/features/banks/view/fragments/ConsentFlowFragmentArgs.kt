/*
 * Holds the single required navigation argument institutionLink and converts it to and from a
 * Bundle under the key "institutionLink". toBundle picks Parcelable or Serializable storage by
 * checking Institution's class at runtime, and fromBundle reads the value back. fromBundle throws
 * IllegalArgumentException when the key is missing or holds null. Both directions throw
 * UnsupportedOperationException if Institution is neither Parcelable nor Serializable.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

data class ConsentFlowFragmentArgs(
    public val institutionLink: Institution
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
            result.putParcelable("institutionLink", this.institutionLink as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
            result.putSerializable("institutionLink", this.institutionLink as Serializable)
        } else {
            throw UnsupportedOperationException(Institution::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConsentFlowFragmentArgs {
            // Sets the app's class loader so the bundle can rebuild an Institution when it
            // unmarshals.
            bundle.setClassLoader(ConsentFlowFragmentArgs::class.java.classLoader)
            val __institutionLink : Institution?
            if (bundle.containsKey("institutionLink")) {
                if (Parcelable::class.java.isAssignableFrom(Institution::class.java) ||
                        Serializable::class.java.isAssignableFrom(Institution::class.java)) {
                    // get returns whichever form was stored, and the cast allows null so the
                    // explicit check below can report it.
                    __institutionLink = bundle.get("institutionLink") as Institution?
                } else {
                    throw UnsupportedOperationException(Institution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing one.
                if (__institutionLink == null) {
                    throw IllegalArgumentException("Argument \"institutionLink\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"institutionLink\" is missing and does not have an android:defaultValue")
            }
            return ConsentFlowFragmentArgs(__institutionLink)
        }
    }
}
