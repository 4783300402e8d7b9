/*
 * Builds the navigation action from the update address screen to the address lookup screen. The
 * action carries an AddressResultList in its arguments under "addressList". The action class is
 * private, so callers get it only as NavDirections from the companion function.
 */
package com.renterio.app.features.address.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.address.models.AddressResultList
import java.io.Serializable

class UpdateAddressFragmentDirections private constructor() {
  private data class FromUpdateAddressToAddressLookup(
    val addressList: AddressResultList
  ) : NavDirections {
    /**
     * The action ID is fixed, so the destination comes from the navigation graph entry for this
     * ID.
     */
    override val actionId: Int get() = R.id.from_updateAddress_to_addressLookup

    /**
     * The bundle is rebuilt on every read. It throws if AddressResultList is neither Parcelable
     * nor Serializable, and Parcelable is chosen first when both apply.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AddressResultList::class.java)) {
        result.putParcelable("addressList", this.addressList as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddressResultList::class.java)) {
        result.putSerializable("addressList", this.addressList as Serializable)
      } else {
        throw UnsupportedOperationException(AddressResultList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun fromUpdateAddressToAddressLookup(addressList: AddressResultList): NavDirections =
        FromUpdateAddressToAddressLookup(addressList)
  }
}
