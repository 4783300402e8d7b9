/*
 * Runs the postcode lookup for the About You view model. On success it sends the results screen
 * through addressLookupChannel, carrying the searched postcode and the addresses found. On failure
 * it shows a generic error. resetContent, chained through andThen, clears the find-your-address
 * button's loading flag in the Content state.
 */
package com.renterio.onboarding.ui.aboutyou

import androidx.lifecycle.viewModelScope
import com.renterio.address.models.AddressViewResults
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.flow.update

suspend fun AboutYouViewModel.addressLookup(postalCode: String) {
    addressRepository.lookupAddress(postalCode)
        .onRight { addresses ->
            addressLookupChannel
                .sendInScope(
                    viewModelScope,
                    AboutYouDestination.Screen.AddressLookupResultsScreen(
                        AddressViewResults(
                            searched = postalCode,
                            results = addresses
                        ),
                    )
                )
        }.onLeft { failure -> onAddressLookupFailed(failure) }
        .andThen { resetContent() }
}

/**
 * The failure is not inspected, so every lookup failure maps to the same generic error.
 */
private fun AboutYouViewModel.onAddressLookupFailed(failure: Failure) {
    showError(AboutYouError.GenericError)
}

private fun AboutYouViewModel.resetContent() {
    stateFlow.update { currentState ->
        (currentState as AboutYouView.State.Content).copy(isFindYourAddressCtaLoading = false)
    }
}
