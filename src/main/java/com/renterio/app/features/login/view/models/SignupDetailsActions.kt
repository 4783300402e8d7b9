/*
 * Commands the signup details screen issues to its view: go to nationalities or address results,
 * or open a date or country-of-residence picker.
 */
package com.renterio.app.features.login.view.models

import com.renterio.app.features.address.models.AddressViewResults
import com.renterio.app.features.address.models.Country

sealed class SignupDetailsActions {
    object NavigateToNationalities : SignupDetailsActions()
    data class NavigateToAddressResults(val addressViewResults: AddressViewResults) : SignupDetailsActions()
    object OpenDatePicker : SignupDetailsActions()
    data class OpenCountryResidencePicker(val countries: List<Country>) : SignupDetailsActions()
}
