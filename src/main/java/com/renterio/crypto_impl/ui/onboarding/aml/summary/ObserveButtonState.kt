/*
 * Keeps the call-to-action button following the button-state flow, but only while the owner's
 * lifecycle is at least the given state.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.Flow
import lw.h_2

internal suspend fun observeButtonState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<PlumMaterialButton.PlumMaterialButtonState>,
    fragment: AmlSummaryFragment,
) {
    // Each time the lifecycle reaches state, a fresh collection starts; dropping below state
    // cancels it, so no updates hit a stopped view.
    owner.repeatOnLifecycle(state) {
        collectButtonState(flow, fragment)
    }
}

private suspend fun collectButtonState(
    flow: Flow<PlumMaterialButton.PlumMaterialButtonState>,
    fragment: AmlSummaryFragment,
) {
    // The flow is wrapped by h_2.k and then collected into ButtonStateEmitter.
    h_2.k(flow).collect(ButtonStateEmitter(fragment))
}
