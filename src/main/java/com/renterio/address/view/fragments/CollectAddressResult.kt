package com.renterio.address.view.fragments

import com.renterio.address.models.AddressResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspends for as long as the flow is being collected.
 */
internal suspend fun RetrieveAddressFragment.collectAddressResult(
    flow: Flow<AddressResult>
) {
    // A fresh ObservePropertyResultEmitter bound to this fragment receives every emitted value.
    flow.distinctUntilChanged().collect(ObservePropertyResultEmitter(this))
}
