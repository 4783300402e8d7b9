package com.renterio.app.features.investments.view.fragments.nativeflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects distinct splitter flags. Caller still owns lifecycle scoping.
 */
suspend fun FundInstrumentFragment.collectSplitterIcon(flow: Flow<Boolean>) {
    // No lifecycle handling here, so collection lasts as long as the caller's coroutine.
    flow.distinctUntilChanged().collect(SplitterCollector(this))
}
