/*
 * Restarts observedPropertyBlock with the flow each time the owner's lifecycle reaches the given
 * state and cancels it when the lifecycle drops below that state. The call suspends until the
 * lifecycle is destroyed.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun propertyLifecycleLauncher(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: AmlSummaryFragment,
) {
    owner.repeatOnLifecycle(state) {
        observedPropertyBlock(flow, fragment)
    }
}
