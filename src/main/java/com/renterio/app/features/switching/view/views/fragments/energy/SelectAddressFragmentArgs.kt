/*
 * Carries the arguments of the address selection screen through a Bundle. toBundle stores the
 * address list under "addressViewList" and the edit flag under "isEdit", and fromBundle reads the
 * same keys back, so a round trip yields an equal data class.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.view.models.energy.AddressViewList
import java.io.Serializable

data class SelectAddressFragmentArgs(
    val addressViewList: AddressViewList,
    val isEdit: Boolean = true
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // The check is on the declared class, so Parcelable wins when the type implements both
        // interfaces; a type with neither cannot be put into a bundle at all.
        if (Parcelable::class.java.isAssignableFrom(AddressViewList::class.java)) {
            putParcelable("addressViewList", this@SelectAddressFragmentArgs.addressViewList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressViewList::class.java)) {
            putSerializable("addressViewList", this@SelectAddressFragmentArgs.addressViewList as Serializable)
        } else {
            throw UnsupportedOperationException(AddressViewList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        putBoolean("isEdit", this@SelectAddressFragmentArgs.isEdit)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAddressFragmentArgs {
            // Set before reading so that the app's own classes inside the bundle can be resolved
            // when it is unpacked.
            bundle.classLoader = SelectAddressFragmentArgs::class.java.classLoader

            val addressViewList = if (bundle.containsKey("addressViewList")) {
                if (Parcelable::class.java.isAssignableFrom(AddressViewList::class.java) || Serializable::class.java.isAssignableFrom(AddressViewList::class.java)) {
                    bundle.get("addressViewList") as AddressViewList?
                        ?: throw IllegalArgumentException("Argument \"addressViewList\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AddressViewList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressViewList\" is missing and does not have an android:defaultValue")
            }

            // A missing flag falls back to true, matching the constructor default; a bundle
            // holding only the list yields isEdit = true.
            val isEdit = if (bundle.containsKey("isEdit")) bundle.getBoolean("isEdit") else true

            return SelectAddressFragmentArgs(addressViewList, isEdit)
        }

    }
}
