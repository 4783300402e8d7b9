/*
 * Restarts netIncomeBlock each time the owner's lifecycle reaches the given state and cancels it
 * when the lifecycle drops below that state. The call suspends until the lifecycle is destroyed.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun netIncomeLauncher(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: AmlSummaryFragment,
) {
    owner.repeatOnLifecycle(state) {
        netIncomeBlock(flow, fragment)
    }
}
