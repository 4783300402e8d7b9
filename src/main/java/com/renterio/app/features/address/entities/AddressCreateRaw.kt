package com.renterio.app.features.address.entities

import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.utils.toNull
import timber.log.Timber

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
         * Always returns an instance even though the type is nullable.
         */
        fun fromAddressResult(address: AddressResult, source: String): AddressCreateRaw? {
            // Logs the full address and source at debug level.
            Timber.d("fromAddressResult---> $address $source")
            // A blank source is sent as null, not as an empty string.
            return AddressCreateRaw(
                city = toNull(address.city),
                line1 = toNull(address.line1),
                country = toNull(address.country),
                county = toNull(address.county),
                line3 = toNull(address.line3),
                postal_code = toNull(address.postalCode),
                line2 = toNull(address.line2),
                source = if (source.isBlank()) null else source
            )
        }
    }
}
