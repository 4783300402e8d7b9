/*
 * Moshi model for the phone country picker response, holding the suggested countries and all other
 * countries.
 */
package com.renterio.nationalities.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneCountriesRaw(
    @Json(name = "all_other") val otherCountries: List<CountryRaw>,
    @Json(name = "suggested") val suggestedCountries: List<CountryRaw>,
)
