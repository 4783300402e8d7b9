/*
 * Builds the direction to the address lookup screen, carrying an address list. The private data
 * class holds the list and its action id. Each read of arguments packs the list into a new Bundle.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.address.models.AddressResultList
import java.io.Serializable

class LoanPreviousAddressOldFragmentDirections private constructor() {
  private data class FromLoanPreviousAddressOldFragmentToAddressLookup(
    val addressList: AddressResultList
  ) : NavDirections {
    override val actionId: Int = R.id.from_loanPreviousAddressOldFragment_to_addressLookup

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made at runtime against the class. A type implementing both interfaces is
        // stored as Parcelable. A type implementing neither throws only when arguments is read,
        // not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(AddressResultList::class.java)) {
          result.putParcelable("addressList", this.addressList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressResultList::class.java)) {
          result.putSerializable("addressList", this.addressList as Serializable)
        } else {
          throw UnsupportedOperationException(AddressResultList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun fromLoanPreviousAddressOldFragmentToAddressLookup(addressList: AddressResultList):
        NavDirections = FromLoanPreviousAddressOldFragmentToAddressLookup(addressList)
  }
}
