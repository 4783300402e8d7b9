package com.renterio.compliance.ui.poAddress

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal suspend fun AddressConfirmationViewModel.initializeUserFlow() {
    // Suspends until the flow ends; after an error nothing further updates the state.
    userRepository.getUserDetails(true)
        .onEach {
            // An address edited in this task takes precedence over the one on the user's profile
            val editedAddress = findEditedAddress()?.newAddress ?: it.address
            // Each emission replaces the whole state, so any other AddressState fields take their
            // defaults.
            _uiState.update { _ ->
                AddressState(
                    address = editedAddress.formattedAddress
                )
            }
        }
        .catch { Px.a_2.a.d(it) }
        .collect()
}
