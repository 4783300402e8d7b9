/*
 * Feeds the data-entries flow into DataEntriesCollector. distinctUntilChanged drops any value
 * equal to the one before, so the chip line isn't rebuilt for repeats.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun FundInstrumentFragment.dataEntriesBlock(
    flow: Flow<com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.DataEntries?>,
    fragment: FundInstrumentFragment,
) {
    flow.distinctUntilChanged().collect(DataEntriesCollector(fragment))
}
