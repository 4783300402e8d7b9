/*
 * Builds the addresses-found line for an address search. It fills a string resource with the
 * address count and the postcode, then applies boldWithStyle to the postcode inside that
 * spannable.
 */
package com.renterio.app.features.switching.view.models

import android.content.Context
import androidx.core.text.toSpannable

import com.renterio.app.R
import com.renterio.app.features.switching.view.models.energy.AddressViewList
import com.renterio.ui.utils.boldWithStyle

data class AddressCount(private val size: Int, private val postCode: String) {

    fun getSpannable(context: Context): CharSequence {
        val addressesFound = context.getString(R.string.addressesFoundForKey, size.toString(), postCode).toSpannable()
        addressesFound.boldWithStyle(postCode)

        return addressesFound
    }

    companion object {

        /**
         * The count is the list's size, so an empty list yields 0 with the list's postalCode.
         */
        fun fromAddressViewList(addressViewList: AddressViewList): AddressCount =
            AddressCount(addressViewList.list.size, addressViewList.postalCode)
    }
}
