/*
 * Runs dataEntriesBlock under repeatOnLifecycle. Collection starts each time the view lifecycle
 * reaches state and is cancelled when it drops below. This call suspends until that lifecycle is
 * destroyed.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun FundInstrumentFragment.dataEntriesLaunch(
    viewLifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.DataEntries?>,
    fragment: FundInstrumentFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        dataEntriesBlock(flow, fragment)
    }
}
