/*
 * Collects the effect flow into a fresh EffectCollector whenever lifecycleOwner is at least
 * minActiveState, and cancels that collection below it. The call suspends until the lifecycle is
 * destroyed.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun SharedFlow<FundInstrumentView.Effect>.observeEffectsOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    fragment: FundInstrumentFragment
) = lifecycleOwner.repeatOnLifecycle(minActiveState) {
    collect(EffectCollector(fragment))
}
