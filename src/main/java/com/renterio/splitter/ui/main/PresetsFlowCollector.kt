/*
 * Forwards only the presets list of each SplitterState downstream. PresetsFlow wraps its upstream
 * collection with this.
 */
package com.renterio.splitter.ui.main

import kotlinx.coroutines.flow.FlowCollector

class PresetsFlowCollector(
    private val downstream: FlowCollector<List<SplitViewPresets>>
) : FlowCollector<SplitterState> {
    override suspend fun emit(value: SplitterState) {
        downstream.emit(value.presets)
    }
}
