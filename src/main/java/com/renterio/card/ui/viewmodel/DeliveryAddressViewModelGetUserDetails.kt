/*
 * Stores the loaded user details and fills the name and address in the UI state, preferring a
 * given delivery address over the user's own.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.address.models.AddressResult
import com.renterio.user.domain.model.UserDetails
import extensions.space

context(DeliveryAddressViewModel)
    internal fun onUserDetails(
    userDetails: UserDetails,
    deliveryAddress: AddressResult?
) {
    this@DeliveryAddressViewModel.userDetails = userDetails
    val address = deliveryAddress ?: userDetails.address
    // If uiState holds null, copy is skipped and the state stays null.
    uiState.value = uiState.value?.copy(
        name = "${userDetails.firstName}${String.space}${userDetails.lastName}",
        address = address
    )
}
