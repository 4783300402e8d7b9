/*
 * Runs collectObservedProperty on the flow and fragment each time the lifecycle owner reaches the
 * given state, and cancels that run when the owner drops below it.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ObserveStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: FundInstrumentFragment,
) {
    suspend fun execute() {
        // Suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            collectObservedProperty(flow, fragment)
        }
    }
}
