/*
 * Reads the search screen's single required postalCode argument back out of a Bundle, the reverse
 * of AddressDirections.ToAddressSearch.
 */
package com.renterio.address.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressSearchFragmentArgs(
val postalCode: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressSearchFragmentArgs {
            // The bundle's class loader is set before any value is read.
            bundle.classLoader = AddressSearchFragmentArgs::class.java.classLoader
            val postalCode: String
            // A missing key and a key mapped to null both throw IllegalArgumentException; any
            // non-null string is accepted.
            if (bundle.containsKey("postalCode")) {
                postalCode = bundle.getString("postalCode")
                    ?: throw IllegalArgumentException("Argument \"postalCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"postalCode\" is missing and does not have an android:defaultValue")
            }

            return AddressSearchFragmentArgs(postalCode)
        }
    }
}
