/*
 * Supplies the navigation action from the previous-address loan screen to address lookup, carrying
 * one AddressViewResults argument. The action class is private, so the companion factory is the
 * only way to obtain it. Its arguments property builds a fresh Bundle on each read.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.renterio.app.R
import com.renterio.app.features.address.models.AddressViewResults

import java.io.Serializable

class LoanPreviousAddressFragmentDirections private constructor() {
    private data class ActionLoanPreviousAddressFragmentToAddressLookupFragment(
        val addressViewResults: AddressViewResults
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check looks at the declared class, so every read takes the same branch.
            // Parcelable is chosen if the type implements both, Serializable is the fallback, and
            // a type with neither throws when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(AddressViewResults::class.java)) {
                result.putParcelable("address_view_results", this.addressViewResults as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressViewResults::class.java)) {
                result.putSerializable("address_view_results", this.addressViewResults as Serializable)
            } else {
                throw UnsupportedOperationException(AddressViewResults::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override val actionId: Int get() =
            R.id.action_loanPreviousAddressFragment_to_addressLookupFragment
    }

    companion object {
        fun actionLoanPreviousAddressFragmentToAddressLookupFragment(
            addressViewResults: AddressViewResults
        ): NavDirections = ActionLoanPreviousAddressFragmentToAddressLookupFragment(addressViewResults)
    }
}
