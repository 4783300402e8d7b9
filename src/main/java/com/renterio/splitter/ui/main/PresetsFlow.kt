package com.renterio.splitter.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of splitter states into a flow that emits their SplitViewPresets lists.
 */
class PresetsFlow(
    private val upstream: Flow<SplitterState>
) : Flow<List<SplitViewPresets>> {
    /**
     * Each collection starts its own upstream collection and emits one list per state received.
     */
    override suspend fun collect(collector: FlowCollector<List<SplitViewPresets>>) {
        upstream.collect(PresetsFlowCollector(collector))
    }
}
