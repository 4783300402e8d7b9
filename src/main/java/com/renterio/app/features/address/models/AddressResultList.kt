/*
 * Wraps a list of address results in one Serializable value.
 */
package com.renterio.app.features.address.models

import java.io.Serializable

data class AddressResultList(
    val list : List<AddressResult>
) : Serializable
