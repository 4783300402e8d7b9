package com.renterio.address.view.fragments

import kotlinx.coroutines.flow.Flow

internal class ObserveDefaultCollect(
    private val flow: Flow<Any>,
    private val fragment: RetrieveAddressFragment
) {
    /**
     * Suspends until the flow completes or is cancelled, sending every value to
     * ObserveDefaultEmitter.
     */
    suspend fun collect() {
        flow.collect(ObserveDefaultEmitter(fragment))
    }
}
