/*
 * Collects the MainEvent flow into a new EventCollector each time lifecycleOwner reaches state,
 * and cancels collection when it drops below that state. run suspends until the owner is
 * destroyed.
 */
package com.renterio.splitter.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class EventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val observe: Flow<MainEvent>,
    private val fragment: SplitterFragment
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(state) {
            observe.collect(EventCollector(fragment))
        }
    }
}
