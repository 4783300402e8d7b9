/*
 * Rebuilds the address lookup screen's navigation argument from a Bundle, where the
 * "address_view_results" entry must be present and non-null. fromBundle sets the class loader
 * first. It then checks that AddressViewResults can be stored as Parcelable or Serializable, and
 * casts the stored value. Each failed check throws instead of returning.
 */
package com.renterio.address.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.address.models.AddressViewResults
import java.io.Serializable

data class AddressLookupFragmentArgs(
    val addressViewResults: AddressViewResults,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressLookupFragmentArgs {
            // Set before any read so the stored object can be unmarshalled with this class's
            // loader.
            bundle.classLoader = AddressLookupFragmentArgs::class.java.classLoader
            val __addressViewResults: AddressViewResults?
            if (bundle.containsKey("address_view_results")) {
                // Checks the declared type, not the stored value. The else branch can only run if
                // AddressViewResults is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(AddressViewResults::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressViewResults::class.java)
                ) {
                    __addressViewResults = bundle.get("address_view_results") as AddressViewResults?
                    if (__addressViewResults == null) {
                        throw IllegalArgumentException("Argument \"address_view_results\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AddressViewResults::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address_view_results\" is missing and does not have an android:defaultValue")
            }
            return AddressLookupFragmentArgs(addressViewResults = __addressViewResults)
        }
    }
}
