/*
 * Rebuilds the retrieve-address screen's required prefillData argument from a Bundle. It succeeds
 * only if the key is present, the type can be stored in a Bundle and the value is non-null.
 */
package com.renterio.address.view.fragments

import android.os.Bundle
import android.os.Parcelable
import com.renterio.address.view.models.RetrieveAddressPrefill
import java.io.Serializable
import androidx.navigation.NavArgs

data class RetrieveAddressFragmentArgs(
val prefillData: RetrieveAddressPrefill) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RetrieveAddressFragmentArgs {
            bundle.classLoader = RetrieveAddressFragmentArgs::class.java.classLoader
            val prefillData: RetrieveAddressPrefill
            if (bundle.containsKey("prefillData")) {
                // This type check runs before the value is read. UnsupportedOperationException is
                // thrown if RetrieveAddressPrefill implements neither interface, even when the key
                // exists.
                if (!Parcelable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java) && !Serializable::class.java.isAssignableFrom(
                        RetrieveAddressPrefill::class.java)
                ) {
                    throw UnsupportedOperationException(RetrieveAddressPrefill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Bundle.get returns the stored object unchecked. A null entry reaches the elvis
                // and throws IllegalArgumentException, while an entry of another type throws
                // ClassCastException.
                prefillData = bundle.get("prefillData") as RetrieveAddressPrefill?
                    ?: throw IllegalArgumentException("Argument \"prefillData\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"prefillData\" is missing and does not have an android:defaultValue")
            }

            return RetrieveAddressFragmentArgs(prefillData)
        }
    }
}
