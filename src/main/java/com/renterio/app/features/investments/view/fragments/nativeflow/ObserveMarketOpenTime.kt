package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import market.hours.MarketTimeInfo

/**
 * Collects distinct market open time values while [owner] is at least in [state].
 */
suspend fun FundInstrumentFragment.observeMarketOpenTime(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<MarketTimeInfo?>,
) = owner.repeatOnLifecycle(state) {
    // A new status passes only when it differs from the last one collected in this active period.
    flow.distinctUntilChanged().collect(MarketOpenCollector(this@observeMarketOpenTime))
}
