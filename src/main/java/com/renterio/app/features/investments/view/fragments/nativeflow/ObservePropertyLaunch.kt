/*
 * Restarts observePropertyBlock on the flow each time viewLifecycleOwner reaches state and cancels
 * it when the lifecycle falls below. The call suspends until the lifecycle is destroyed.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun FundInstrumentFragment.observePropertyLaunch(
    viewLifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: FundInstrumentFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        observePropertyBlock(flow, fragment)
    }
}
