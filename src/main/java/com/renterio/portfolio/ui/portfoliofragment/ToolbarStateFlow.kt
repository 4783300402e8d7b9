/*
 * Maps every portfolio state to its toolbar state, with one emission per upstream value and no
 * deduplication.
 */
package com.renterio.portfolio.ui.portfoliofragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToolbarStateFlow(private val upstream: Flow<PortfolioState>) : Flow<ToolbarState> {

    override suspend fun collect(collector: FlowCollector<ToolbarState>) {
        upstream.collect { value ->
            collector.emit(value.toolbarState)
        }
    }
}
