/*
 * Passes each changed performance state to PerformanceCollector, dropping consecutive equal
 * values, and suspends until the flow completes.
 */
package com.renterio.portfolio.ui.portfoliofragment

import com.renterio.portfolio.ui.performance.models.PerformanceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PortfolioFragment.collectPerformance(performanceFlow: Flow<PerformanceInfo>) {
    performanceFlow
        .distinctUntilChanged()
        .collect(PerformanceCollector(this))
}
