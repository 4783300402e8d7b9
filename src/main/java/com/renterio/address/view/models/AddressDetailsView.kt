/*
 * Holds a five-part address and builds one string from it.
 */
package com.renterio.address.view.models

import formatting.AmountParser

data class AddressDetailsView(
    val postCode: String,
    val address: String,
    val addressTwo: String,
    val city: String,
    val county: String
) {
    /**
     * Passes address, addressTwo, city and county through AmountParser.format in that order, then
     * appends postCode unchanged; this method adds no separator.
     */
    fun toAddressFormatted(): String {
        return AmountParser.format(address) +
                AmountParser.format(addressTwo) +
                AmountParser.format(city) +
                AmountParser.format(county) +
                postCode
    }
}
