/*
 * Converts a network CountryRaw into the domain Country, turning every null string into an empty
 * string and mapping the status through CountryStatusRaw.
 */
package com.renterio.nationalities.data.model.mapper

import com.renterio.nationalities.data.model.CountryRaw
import com.renterio.nationalities.data.model.CountryStatusRaw
import com.renterio.nationalities.domain.model.Country

/**
 * With an emoji, the text after it is trimmed, so "🇫🇷 France" becomes "France". If the emoji is
 * absent from the name, the whole name is kept. Without an emoji, every non-letter is dropped, so
 * "United States" becomes "UnitedStates".
 */
private fun CountryRaw.getTranslatedName(): String = if (emoji.isNullOrEmpty()) {
    displayName.orEmpty().filter { it.isLetter() }
} else {
    displayName?.substringAfter(emoji ?: "")?.trim()
}.orEmpty()

fun CountryRaw.toCountry() = Country(
    displayName = displayName.orEmpty(),
    name = name.orEmpty(),
    currency = currency.orEmpty(),
    isoCountryCode = alpha2.orEmpty(),
    alpha3 = alpha3.orEmpty(),
    status = CountryStatusRaw.fromString(status).toModel(),
    phoneCountryCode = phoneCountryCode.orEmpty(),
    flagEmoji = emoji.orEmpty(),
    translatedName = getTranslatedName(),
)
