/*
 * Builds the address-creation payload from an AddressResult by passing each address field through
 * toNull and tagging it with an optional source.
 */
package com.renterio.app.features.address.entities

import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.utils.toNull
import timber.log.Timber

/**
 * All fields are private and default to null, so they are reachable only through the constructor
 * and generated data-class members such as toString and equals.
 */
data class AddressCreateRaw(
    private val country: String? = null,
    private val city: String? = null,
    private val county: String? = null,
    private val postal_code: String? = null,
    private val line3: String? = null,
    private val line2: String? = null,
    private val line1: String? = null,
    private val source: String? = null
){

    companion object {
        /**
         * A blank source becomes null: for example, "  " gives null while "manual" passes through
         * unchanged. The seven address fields are copied one to one, with postalCode stored as
         * postal_code.
         */
        fun fromAddressResult(address: AddressResult, source: String): AddressCreateRaw {
            Timber.d("fromAddressResult---> $address $source")
            return AddressCreateRaw(
                city = address.city.toNull(),
                line1 = address.line1.toNull(),
                country = address.country.toNull(),
                county = address.county.toNull(),
                line3 = address.line3.toNull(),
                postal_code = address.postalCode.toNull(),
                line2 = address.line2.toNull(),
                source = if (source.isBlank()) null else source
            )
        }
    }
}
