/*
 * Postal address as read from JSON: country, city, postal_code and line1 are non-null, while
 * county, line2 and line3 may be null.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRaw(

    val country: String,

    val county: String?,

    val city: String,

    @Json(name = "postal_code")
    val postalCode: String,

    val line1: String,

    val line2: String?,

    val line3: String?
)
