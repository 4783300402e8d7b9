/*
 * Ties performanceSectionBlock to the view lifecycle. The flow is collected again each time the
 * lifecycle reaches state and cancelled when it drops below. This call returns only once the
 * lifecycle is destroyed.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.Flow

internal suspend fun FundInstrumentFragment.performanceSectionLaunch(
    viewLifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<FundInstrumentView.PerformanceSection?>,
    fragment: FundInstrumentFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        performanceSectionBlock(flow, fragment)
    }
}
