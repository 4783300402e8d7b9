/*
 * Starts chart collection whenever owner reaches state and cancels it when owner drops below,
 * suspending until owner's lifecycle is destroyed.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects distinct chart values while [owner] is at least in [state].
 */
suspend fun FundInstrumentFragment.observeChart(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.Chart?>,
) = owner.repeatOnLifecycle(state) {
    // Inside the block, this is the coroutine scope, so the label names the fragment; each restart
    // builds a new distinctUntilChanged, which drops its memory of the last chart.
    flow.distinctUntilChanged().collect(ChartCollector(this@observeChart))
}
