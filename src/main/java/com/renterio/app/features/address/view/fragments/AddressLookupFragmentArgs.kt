/*
 * Converts the lookup results between a typed argument object and a Bundle under the key
 * "addresResult". toBundle and fromBundle each check at runtime whether AddressViewResults is
 * Parcelable or Serializable. Both throw UnsupportedOperationException when it is neither. A
 * bundle made by toBundle therefore reads back through fromBundle.
 */
package com.renterio.app.features.address.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.address.models.AddressViewResults
import java.io.Serializable

data class AddressLookupFragmentArgs(
        val addresResult: AddressViewResults
) : NavArgs {
        fun toBundle(): Bundle {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AddressViewResults::class.java)) {
                        result.putParcelable("addresResult", this.addresResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressViewResults::class.java)) {
                        result.putSerializable("addresResult", this.addresResult as Serializable)
                } else
                        throw UnsupportedOperationException(AddressViewResults::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): AddressLookupFragmentArgs {
                        // Setting the class loader lets the bundle unmarshal this app's classes
                        // before get is called.
                        bundle.classLoader = AddressLookupFragmentArgs::class.java.classLoader
                        val __addresResult : AddressViewResults?
                        if (bundle.containsKey("addresResult")) {
                                if (Parcelable::class.java.isAssignableFrom(AddressViewResults::class.java) ||
                                        Serializable::class.java.isAssignableFrom(AddressViewResults::class.java)) {
                                        __addresResult = bundle.get("addresResult") as AddressViewResults?
                                } else {
                                        throw UnsupportedOperationException(AddressViewResults::class.java.name
                                                + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                // A key that is present but holds null is rejected just like a
                                // missing key, only with its own message.
                                if (__addresResult == null) {
                                        throw IllegalArgumentException("Argument \"addresResult\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"addresResult\" is missing and does not have an android:defaultValue")
                        }
                        // Reached only with a non-null value, since every other path has thrown.
                        return AddressLookupFragmentArgs(__addresResult)
                }
        }
}
