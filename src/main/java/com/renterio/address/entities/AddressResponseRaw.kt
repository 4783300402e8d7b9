/*
 * Holds one address record as read from or written to JSON, with every field nullable and
 * defaulting to null so absent keys leave a property null. It converts to and from AddressResult,
 * carrying over only the seven address-line fields.
 */
package com.renterio.address.entities

import com.renterio.address.models.AddressResult
import com.squareup.moshi.JsonClass
import logging.Logger2
import util.nullToEmpty

@JsonClass(generateAdapter = true)
data class AddressResponseRaw(
    internal val id: String? = null,
    internal val city: String? = null,
    internal val line1: String? = null,
    internal val country: String? = null,
    internal val county: String? = null,
    internal val line3: String? = null,
    internal val postal_code: String? = null,
    internal val line2: String? = null,
    internal val residence_start_date: String? = null,
    internal val residence_end_date: String? = null,
    internal val is_active: Boolean? = null,
    internal val created_at: String? = null,
) {
    /**
     * Drops id, both residence dates, is_active and created_at, and turns each null address field
     * into an empty string.
     */
    fun toAddressLookupResult() = AddressResult(
        city = city.orEmpty(),
        line1 = line1.orEmpty(),
        country = country.orEmpty(),
        county = county.orEmpty(),
        line3 = line3.orEmpty(),
        postalCode = postal_code.orEmpty(),
        line2 = line2.orEmpty()
    )

    companion object {

        fun empty(): AddressResponseRaw {
            // The seven positional arguments fill id through postal_code in declaration order, so
            // those become empty strings while line2 and the later fields keep their null
            // defaults.
            return AddressResponseRaw("","", "", "","", "", "" )
        }

        // Only the address fields are copied; id, the residence dates, is_active and created_at
        // stay null. The whole incoming address is logged first.
        fun fromAddressResult(address: AddressResult) : AddressResponseRaw {
            Logger2.log("fromAddressResult---> $address")
            return AddressResponseRaw(
                            country = address.country.nullToEmpty(),
                            city = address.city.nullToEmpty(),
                            county = address.county.nullToEmpty(),
                            postal_code = address.postalCode.nullToEmpty(),
                            line3 = address.line3.nullToEmpty(),
                            line2 = address.line2.nullToEmpty(),
                            line1 = address.line1.nullToEmpty(),
                        )
        }
    }
}
