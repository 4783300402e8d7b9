/*
 * Narrows a stream of portfolio states to their performance info, emitting one value per state
 * whose performance is non-null and skipping the rest.
 */
package com.renterio.portfolio.ui.portfoliofragment

import com.renterio.portfolio.ui.performance.models.PerformanceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PerformanceFlow(private val upstream: Flow<PortfolioState>) : Flow<PerformanceInfo> {

    override suspend fun collect(collector: FlowCollector<PerformanceInfo>) {
        upstream.collect { value ->
            value.performance?.let { info -> collector.emit(info) }
        }
    }
}
