/*
 * Holds a nullable address payload for creating an address, mapped to JSON by a generated Moshi
 * adapter with the snake_case key postal_code, and built from an AddressResult through the
 * companion factory.
 */
package com.renterio.address.entities

import com.renterio.address.models.AddressResult
import com.squareup.moshi.JsonClass
import logging.Logger2
import util.normalize

@JsonClass(generateAdapter = true)
data class AddressCreateRaw(
    internal val country: String? = null,
    internal val city: String? = null,
    internal val county: String? = null,
    internal val postal_code: String? = null,
    internal val line3: String? = null,
    internal val line2: String? = null,
    internal val line1: String? = null,
    internal val source: String? = null
) {
    companion object {
        /**
         * Runs every AddressResult field through normalize in constructor order, and turns an
         * empty or whitespace-only source into null.
         */
        fun fromAddressResult(address: AddressResult, source: String): AddressCreateRaw {
            Logger2.debug("fromAddressResult---> $address $source")
            return AddressCreateRaw(
                address.country.normalize(), address.city.normalize(), address.county.normalize(),
                address.postalCode.normalize(), address.line3.normalize(), address.line2.normalize(),
                address.line1.normalize(),
                if (source.isBlank()) null else source
            )
        }
    }
}
