/*
 * Describes one country for phone entry by its names, dialling prefix and ISO code.
 */
package com.renterio.onboarding.ui.common.model

data class PhoneCountry(
    val name: String,
    val displayName: String,
    val phoneNumberCode: String,
    val countryIsoCode: String,
    val translatedName: String,
)
