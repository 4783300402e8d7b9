/*
 * Saves the address typed into the form, and when the save succeeds, updates the user in a new
 * coroutine on viewModelScope. The state must be Content, every field is trimmed, and the country
 * comes from the selected country of residence. On failure it shows an error and turns off the
 * continue button's loading state.
 */
package com.renterio.onboarding.ui.aboutyou

import androidx.lifecycle.viewModelScope
import com.renterio.address.models.AddressResult
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.ui.aboutyou.error.AddressUpdateError
import kotlinx.coroutines.launch

suspend fun AboutYouViewModel.updateAddress() {
    val state = (stateFlow.value as AboutYouView.State.Content)

    addressRepository.saveAddress(
        addressResult = AddressResult(
            city = state.city.input.trim(),
            line1 = state.addressLineOne.input.trim(),
            country = state.countryOfResidence.isoCountryCode.trim(),
            county = state.county.input.trim(),
            line3 = state.addressLineThree.input.trim(),
            postalCode = state.postalCode.input.trim(),
            line2 = state.addressLineTwo.input.trim(),
        )
    )
        .onRight { address -> onAddressUpdated(address) }
        .onLeft { failure -> onAddressUpdateFailed(failure) }
}

private fun AboutYouViewModel.onAddressUpdated(address: AddressResult) {
    viewModelScope.launch { updateUser() }
}

private fun AboutYouViewModel.onAddressUpdateFailed(failure: Failure) {
    // Only a Failure.Error with status 400 and code unavailable_territory_postcode maps to
    // UNAVAILABLE_TERRITORY_POSTAL_CODE. A 400 with another code, or any other kind of failure,
    // falls back to FAILED_ADDRESS_UPDATE.
    val error = (failure as? Failure.Error)
        ?.takeIf { it.status == 400 && it.code == "unavailable_territory_postcode" }
        ?.let { AddressUpdateError.UNAVAILABLE_TERRITORY_POSTAL_CODE }
        ?: AddressUpdateError.FAILED_ADDRESS_UPDATE

    showError(
        when (error) {
            AddressUpdateError.FAILED_ADDRESS_UPDATE -> AboutYouError.GenericError
            AddressUpdateError.UNAVAILABLE_TERRITORY_POSTAL_CODE -> AboutYouError.UnavailableTerritoryPostalCode
        }
    )

    setContinueCtaLoading(false)
}
