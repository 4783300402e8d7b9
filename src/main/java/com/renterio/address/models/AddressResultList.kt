/*
 * Wraps a list of AddressResult values in one Serializable object.
 */
package com.renterio.address.models

import java.io.Serializable

data class AddressResultList(val list: List<AddressResult>): Serializable
