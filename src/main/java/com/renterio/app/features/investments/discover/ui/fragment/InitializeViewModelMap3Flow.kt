/*
 * Narrows a stream of discover screen states to just their content, one output per upstream state.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.app.features.investments.discover.ui.DiscoverContent2
import com.renterio.app.features.investments.discover.ui.DiscoverState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitializeViewModelMap3Flow(private val upstream: Flow<DiscoverState>) : Flow<DiscoverContent2> {

    override suspend fun collect(collector: FlowCollector<DiscoverContent2>) {
        upstream.collect(object : FlowCollector<DiscoverState> {
            override suspend fun emit(value: DiscoverState) {
                // Repeated equal content is passed on unchanged. Any consumer that only wants
                // changes must filter duplicates itself.
                collector.emit(value.content)
            }
        })
    }
}
