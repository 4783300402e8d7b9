/*
 * Maps a flow of nullable screen states to their addresses, emitting each non-null address and
 * dropping null states or states that carry none.
 */
package com.renterio.address.view.fragments

import com.renterio.address.models.AddressResult
import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressResultFlow(private val upstream: Flow<RetrieveAddressView.State?>) : Flow<AddressResult> {
    override suspend fun collect(collector: FlowCollector<AddressResult>) = upstream.collect {
        it?.address?.let { address -> collector.emit(address) }
    }
}
