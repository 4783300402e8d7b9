/*
 * Carries the navigation arguments for the institution-connecting screen: an Institution and a
 * forFs flag that defaults to true. toBundle writes both into a Bundle under the keys
 * "institutionLink" and "forFs", and fromBundle reads them back under the same keys, so the two
 * methods must keep those keys in step. Institution is stored as Parcelable or Serializable
 * depending on which interface its class implements, and any other class is rejected with
 * UnsupportedOperationException.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

data class InstitutionConnectingFragmentArgs(
    val institutionLink: Institution,
    val forFs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Institution class, not on the instance, and Parcelable is
        // tested first, so a class implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
            result.putParcelable("institutionLink",
                this.institutionLink as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
            result.putSerializable("institutionLink",
                this.institutionLink as Serializable)
        } else {
            throw UnsupportedOperationException(Institution::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("forFs", this.forFs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstitutionConnectingFragmentArgs {
            // Points the bundle at this app's class loader so that it can rebuild the stored
            // Institution when it unmarshals it.
            bundle.classLoader = InstitutionConnectingFragmentArgs::class.java.classLoader
            val __institutionLink : Institution?
            if (bundle.containsKey("institutionLink")) {
                if (Parcelable::class.java.isAssignableFrom(Institution::class.java) ||
                    Serializable::class.java.isAssignableFrom(Institution::class.java)) {
                    // Bundle.get returns whatever was stored, Parcelable or Serializable, so one
                    // cast covers both ways toBundle may have written it.
                    __institutionLink = bundle.get("institutionLink") as Institution?
                    if (__institutionLink == null) {
                        throw IllegalArgumentException("Argument \"institutionLink\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Institution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"institutionLink\" is missing and does not have an android:defaultValue")
            }
            val __forFs : Boolean
            // A missing key falls back to true, the same default as the constructor, so a bundle
            // without "forFs" yields forFs = true.
            if (bundle.containsKey("forFs")) {
                __forFs = bundle.getBoolean("forFs")
            } else {
                __forFs = true
            }
            return InstitutionConnectingFragmentArgs(__institutionLink, __forFs)
        }
    }
}
