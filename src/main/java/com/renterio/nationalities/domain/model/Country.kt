package com.renterio.nationalities.domain.model

import java.io.Serializable

/**
 * Represents a country with its basic information.
 *
 * @property displayName Country name as it should be displayed to the user
 * @property name Country name
 * @property currency Currency code
 * @property isoCountryCode ISO country code
 * @property alpha3 Three-letter country code
 * @property status Availability status of the country
 * @property phoneCountryCode Country's phone code
 * @property flagEmoji Emoji flag of the country
 * @property translatedName Translated country name
 */
data class Country(
    val displayName: String,
    val name: String,
    val currency: String,
    val isoCountryCode: String,
    val alpha3: String,
    val status: CountryStatus,
    val phoneCountryCode: String,
    val flagEmoji: String,
    val translatedName: String
) : Serializable
