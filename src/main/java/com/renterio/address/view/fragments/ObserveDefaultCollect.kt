package com.renterio.address.view.fragments

import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.Flow

internal class ObserveDefaultCollect(
    private val flow: Flow<RetrieveAddressView.Effect>,
    private val fragment: RetrieveAddressFragment
) {
    /**
     * Suspends until the flow completes or is cancelled, sending every value to
     * EffectCollector.
     */
    suspend fun collect() {
        flow.collect(EffectCollector(fragment))
    }
}
