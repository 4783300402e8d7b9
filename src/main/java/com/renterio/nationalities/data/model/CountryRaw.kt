/*
 * Holds one country as read from JSON, mapping snake_case keys to properties. Every property is a
 * nullable String that defaults to null, so an object missing any key still deserializes, and
 * status stays as unparsed text.
 */
package com.renterio.nationalities.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryRaw(
    @Json(name = "display_name") internal val displayName: String? = null,
    @Json(name = "name") internal val name: String? = null,
    @Json(name = "currency") internal val currency: String? = null,
    @Json(name = "alpha2") internal val alpha2: String? = null,
    @Json(name = "alpha3") internal val alpha3: String? = null,
    @Json(name = "status") internal val status: String? = null,
    @Json(name = "phone_country_code") internal val phoneCountryCode: String? = null,
    @Json(name = "emoji") internal val emoji: String? = null,
)
