/*
 * Reads the optional institution details navigation argument out of a Bundle. A missing key gives
 * null, the same as the constructor default.
 */
package com.renterio.manual_linking.ui.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class VelleRenSourceDetailsFragmentArgs(
    val institutionDetails: InstitutionDetails? = null
) : NavArgs {
    companion object {
        @SuppressLint("BundleDeserializationCheck")
        @JvmStatic
        fun fromBundle(bundle: Bundle): VelleRenSourceDetailsFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel app-defined classes such as
            // InstitutionDetails.
            bundle.classLoader = VelleRenSourceDetailsFragmentArgs::class.java.classLoader
            val __institutionDetails : InstitutionDetails?
            if (bundle.containsKey("institutionDetails")) {
                // The value is only cast when the type can be stored in a Bundle; otherwise the
                // read fails loudly.
                if (Parcelable::class.java.isAssignableFrom(InstitutionDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(InstitutionDetails::class.java)) {
                    __institutionDetails = bundle.get("institutionDetails") as InstitutionDetails?
                } else {
                    throw UnsupportedOperationException(InstitutionDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key means no details were passed, so null is used.
                __institutionDetails = null
            }
            return VelleRenSourceDetailsFragmentArgs(__institutionDetails)
        }
    }
}
