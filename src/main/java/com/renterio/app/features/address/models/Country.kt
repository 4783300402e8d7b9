/*
 * Holds a country's names, currency, codes and availability status as an immutable Serializable
 * value.
 */
package com.renterio.app.features.address.models

import java.io.Serializable

data class Country(
    val displayName: String,
    val name: String,
    val currency: String,
    val isoCountryCode: String,
    val alpha3: String,
    val status : CountryStatus
) : Serializable
