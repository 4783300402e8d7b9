/*
 * Narrows a stream of discover screen states to their filter info. It is a cold flow: the mapping
 * runs inline inside the upstream collector, and nothing is buffered between the two.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.app.features.investments.discover.ui.DiscoverState
import com.renterio.investments_api.ui.models.DiscoverFilterInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to upstream afresh and forwards each state's filter info.
 */
class InitializeViewModelMap2Flow(private val upstream: Flow<DiscoverState>) : Flow<DiscoverFilterInfo> {

    override suspend fun collect(collector: FlowCollector<DiscoverFilterInfo>) {
        upstream.collect(object : FlowCollector<DiscoverState> {
            override suspend fun emit(value: DiscoverState) {
                // Forwarding from inside the upstream collector means a slow downstream consumer
                // suspends the upstream emitter, rather than letting values queue up.
                collector.emit(value.filterInfo)
            }
        })
    }
}
