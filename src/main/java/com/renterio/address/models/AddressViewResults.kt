/*
 * Pairs a postcode string with an AddressResultList as one Serializable value.
 */
package com.renterio.address.models

import java.io.Serializable

data class AddressViewResults(val postCode: String, val addressList: AddressResultList):
    Serializable
