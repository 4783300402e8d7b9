/*
 * Turns a state stream into a stream of failures by forwarding each state's error and skipping
 * states that have none.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.app.features.investments.discover.ui.DiscoverState
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitializeViewModelMapNotNull1Flow(private val upstream: Flow<DiscoverState>) : Flow<Failure> {

    override suspend fun collect(collector: FlowCollector<Failure>) {
        upstream.collect(object : FlowCollector<DiscoverState> {
            override suspend fun emit(value: DiscoverState) {
                // A null error emits nothing, so downstream sees only failures. The same failure
                // carried by several states is emitted once for each of them.
                value.error?.run { collector.emit(this) }
            }
        })
    }
}
