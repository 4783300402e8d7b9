/*
 * Holds the selected country's dialling code and ISO code, defaulting to "+44" and "GB".
 */
package com.renterio.onboarding.ui.login.phoneentry

data class CountryState(
    val countryPhoneNumberCode: String = "+44",
    val countryIso: String = "GB"
)
