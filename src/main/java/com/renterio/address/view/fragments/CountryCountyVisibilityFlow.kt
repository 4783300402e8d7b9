/*
 * Narrows nullable screen states to their country-and-county visibility, emitting it once per
 * state that has one; null states or a null visibility emit nothing, and repeated equal values are
 * not filtered.
 */
package com.renterio.address.view.fragments

import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountryCountyVisibilityFlow(
    private val upstream: Flow<RetrieveAddressView.State?>
) : Flow<RetrieveAddressView.CountryAndCountyVisibility> {
    override suspend fun collect(collector: FlowCollector<RetrieveAddressView.CountryAndCountyVisibility>) =
        upstream.collect {
            it?.countryCountyVisibility?.let { visibility -> collector.emit(visibility) }
        }
}
