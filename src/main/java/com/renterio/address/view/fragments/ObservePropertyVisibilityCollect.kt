/*
 * Feeds the country and county visibility flow into ObservePropertyVisibilityEmitter.
 */
package com.renterio.address.view.fragments

import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObservePropertyVisibilityCollect(
    private val flow: Flow<RetrieveAddressView.CountryAndCountyVisibility>,
    private val fragment: RetrieveAddressFragment
) {
    suspend fun collect() {
        // distinctUntilChanged compares values with equals, so an equal value repeated causes no
        // second view update.
        flow.distinctUntilChanged().collect(
            ObservePropertyVisibilityEmitter(fragment)
        )
    }
}
