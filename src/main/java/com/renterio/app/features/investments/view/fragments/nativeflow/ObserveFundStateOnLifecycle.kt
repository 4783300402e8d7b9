/*
 * Collects fund states only while source is at least at the given lifecycle state, showing the
 * native motion layout for Content and a Compose container for every other state.
 * repeatOnLifecycle cancels collection when the lifecycle falls below that state and restarts it
 * on return, and the call suspends until source is destroyed.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.util.gone
import app.ui.util.show
import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes the state changes on UI: content states show the native layout,
 * any other state is rendered in the Compose screen container.
 */
internal suspend fun FundInstrumentFragment.observeFundStateOnLifecycle(
    source: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<FundInstrumentView.State>,
) {
    source.repeatOnLifecycle(state) {
        flow.distinctUntilChanged().collect { fundState ->
            val binding = binding

            if (fundState is FundInstrumentView.State.Content) {
                binding.screenContainer.gone()
                binding.motionLayout.show()
            } else {
                binding.screenContainer.show()
                binding.motionLayout.gone()

                // Set before setContent so the composition is disposed when the view tree's
                // lifecycle is destroyed.
                binding.screenContainer.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Each distinct non-content state replaces the container's composition with
                // content for that state.
                binding.screenContainer.setContent {
                    fundStateThemedContent(fundState, this@observeFundStateOnLifecycle)
                }
            }
        }
    }
}
