/*
 * Holds the chosen country's dialling code and ISO code, defaulting to GB.
 */
package com.renterio.onboarding.ui.signup.phoneentry

data class CountryState(
    val countryPhoneNumberCode: String="+44",
    val countryIso: String="GB",
)
