/*
 * Runs flow.collectFlow(fragment) inside repeatOnLifecycle, so it starts each time the owner
 * reaches the given state and is cancelled when it falls below it.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeWhenStarted(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: AmlSummaryFragment,
) {
    owner.repeatOnLifecycle(state) {
        flow.collectFlow(fragment)
    }
}
