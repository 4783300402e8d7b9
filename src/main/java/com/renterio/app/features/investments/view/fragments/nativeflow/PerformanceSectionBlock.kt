/*
 * Collects performance-section values into PerformanceSectionCollector. distinctUntilChanged skips
 * a value equal to the previous one, so texts and chart settings aren't reapplied.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun FundInstrumentFragment.performanceSectionBlock(
    flow: Flow<FundInstrumentView.PerformanceSection?>,
    fragment: FundInstrumentFragment,
) {
    flow.distinctUntilChanged().collect(PerformanceSectionCollector(fragment))
}
