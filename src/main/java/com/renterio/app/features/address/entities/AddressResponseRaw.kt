/*
 * Holds an address record with an id and residence metadata, and converts it to and from
 * AddressResult. fromAddressResult copies the seven address fields through toNull, and
 * toAddressLookupResult maps them back through toSafeString. Neither direction carries id, the
 * residence dates, is_active or created_at. empty() gives a placeholder filled with String.empty()
 * values.
 */
package com.renterio.app.features.address.entities

import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.utils.toNull
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString
import timber.log.Timber

/**
 * Dates and is_active are held as raw strings and are not parsed here.
 */
data class AddressResponseRaw(
    private val id: String? = null,
    private val city: String? = null,
    private val line1: String? = null,
    private val country: String? = null,
    private val county: String? = null,
    private val line3: String? = null,
    private val postal_code: String? = null,
    private val line2: String? = null,

    private val residence_start_date: String? = null,
    private val residence_end_date: String? = null,
    private val is_active: String? = null,
    private val created_at: String? = null
) {
    companion object {
        /**
         * Sets id and six address fields to String.empty(), while line2, the residence dates,
         * is_active and created_at stay null.
         */
        fun empty(): AddressResponseRaw {
            return AddressResponseRaw(
                id = String.empty(),
                city = String.empty(),
                line1 = String.empty(),
                country = String.empty(),
                county = String.empty(),
                line3 = String.empty(),
                postal_code = String.empty()
            )
        }

        /**
         * Only the seven address fields are set, so id and all residence metadata stay null.
         */
        fun fromAddressResult(address: AddressResult): AddressResponseRaw {
            Timber.d("fromAddressResult---> $address")
            return AddressResponseRaw(
                city = address.city.toNull(),
                line1 = address.line1.toNull(),
                country = address.country.toNull(),
                county = address.county.toNull(),
                line3 = address.line3.toNull(),
                postal_code = address.postalCode.toNull(),
                line2 = address.line2.toNull()

            )
        }
    }

    /**
     * Works in the reverse direction to fromAddressResult: each nullable field goes through
     * toSafeString before AddressResult is built, and postal_code maps to postalCode.
     */
    fun toAddressLookupResult() = AddressResult(
            city = city.toSafeString(),
            line1 = line1.toSafeString(),
            country = country.toSafeString(),
            county = county.toSafeString(),
            line3 = line3.toSafeString(),
            postalCode = postal_code.toSafeString(),
            line2 = line2.toSafeString()
    )
}
