/*
 * Holds the one required Institution argument and moves it to and from a Bundle under the key
 * "institution". Writing checks at runtime whether Institution is Parcelable or Serializable.
 * Reading rejects a missing key or a null value.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

/**
 * Navigation arguments for UnlinkSuccessFragment.
 * Bundles the Institution being unlinked so the success screen can display its details.
 * Provides helpers for type-safe extraction and Bundle serialization with Parcelable/Serializable support.
 */
data class UnlinkSuccessFragmentArgs(
    val institution: Institution
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
            result.putParcelable("institution", this.institution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
            result.putSerializable("institution", this.institution as Serializable)
        } else {
            throw UnsupportedOperationException(Institution::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlinkSuccessFragmentArgs {
            // Sets the bundle's class loader to this class's loader so the stored Institution can
            // be unmarshalled with the app's classes.
            bundle.classLoader = UnlinkSuccessFragmentArgs::class.java.classLoader
            val __institution : Institution?
            if (bundle.containsKey("institution")) {
                if (Parcelable::class.java.isAssignableFrom(Institution::class.java) ||
                        Serializable::class.java.isAssignableFrom(Institution::class.java)) {
                    // Either stored form comes back through the same get call and is cast to a
                    // nullable Institution.
                    __institution = bundle.get("institution") as Institution?
                } else {
                    throw UnsupportedOperationException(Institution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the property is
                // non-null.
                if (__institution == null) {
                    throw IllegalArgumentException("Argument \"institution\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without "institution" cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"institution\" is missing and does not have an android:defaultValue")
            }
            return UnlinkSuccessFragmentArgs(__institution)
        }
    }
}
