/*
 * Turns nullable screen states into their isCtaEnabled flag, emitting it for each state that
 * carries one and skipping null states or null flags.
 */
package com.renterio.address.view.fragments

import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CtaEnabledFlow(private val upstream: Flow<RetrieveAddressView.State?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect {
        it?.isCtaEnabled?.let { enabled -> collector.emit(enabled) }
    }
}
