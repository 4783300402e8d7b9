package com.renterio.compliance.ui.overview.address

/** The splash's Continue (ContinueClickedReference): on to the documents that prove the address. */
internal fun AddressViewModel.onContinueClicked() {
    events.trySend(AddressIdleState.INSTANCE)
}
