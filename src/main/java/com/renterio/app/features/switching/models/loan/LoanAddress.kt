/*
 * A loan application's postal address as six strings defaulting to empty, with a joined display
 * form and a mapping from AddressResult.
 */
package com.renterio.app.features.switching.models.loan

import com.renterio.app.features.address.models.AddressResult
import com.renterio.utilities.addReturn
import com.renterio.utilities.empty

data class LoanAddress(
    val postCode: String = String.empty(),
    val line1: String = String.empty(),
    val line2: String = String.empty(),
    val line3: String = String.empty(),
    val city: String = String.empty(),
    val county: String = String.empty()
){

    /**
     * Being a getter, this is rebuilt on every read: line1 through county each pass through
     * addReturn in that order, then postCode is appended as is.
     */
    val formattedAddress: String get() = line1.addReturn() +
            line2.addReturn() +
            line3.addReturn() +
            city.addReturn() +
            county.addReturn() +
            postCode

    /**
     * True only if all six fields are zero-length; a field holding spaces counts as filled.
     */
    fun isEmpty(): Boolean {
        return this.postCode.isEmpty() && this.line1.isEmpty() && line2.isEmpty() && line3.isEmpty() && city.isEmpty() && county.isEmpty()
    }

    companion object {
        /**
         * AddressResult.postalCode maps to postCode; the other fields copy across by matching
         * name.
         */
        fun fromAddressResult(addressResult: AddressResult): LoanAddress {
            return LoanAddress(
                postCode = addressResult.postalCode,
                line1 = addressResult.line1,
                line2 = addressResult.line2,
                line3 = addressResult.line3,
                city = addressResult.city,
                county = addressResult.county
            )
        }
    }
}
