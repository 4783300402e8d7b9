/*
 * Bundles a postcode with an address result list as one Serializable value.
 */
package com.renterio.app.features.address.models

import java.io.Serializable

data class AddressViewResults(
    val postCode: String,
    val addressList: AddressResultList
) : Serializable
