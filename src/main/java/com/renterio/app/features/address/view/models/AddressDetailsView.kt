/*
 * Joins the address, second line, city and county, each passed through addReturn, followed by the
 * postcode.
 */
package com.renterio.app.features.address.view.models

import com.renterio.app.utils.addReturn

data class AddressDetailsView(
    val postCode: String,
    val address: String,
    val addressTwo: String,
    val city: String,
    val county: String
) {
  fun toAddressFormatted(): String =
      address.addReturn() + addressTwo.addReturn() + city.addReturn() + county.addReturn() + postCode
}
