package com.renterio.app.features.login.view.viewmodels

import com.renterio.app.features.address.models.Country
import com.renterio.app.features.address.models.CountryStatus

private const val FIND_YOUR_ADDRESS_COUNTRY_CODE = "GB"
private const val MINIMUM_COUNTRIES_TO_SHOW_SELECTOR = 2

internal val UK_COUNTRY = Country(
    "🇬🇧 United Kingdom",
    "United Kingdom",
    "GBP",
    "GB",
    "GBR",
    CountryStatus.CURRENTLY_AVAILABLE
)
