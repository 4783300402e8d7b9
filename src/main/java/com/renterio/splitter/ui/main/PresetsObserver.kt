/*
 * Renders each SplitterState through a new PresetsRenderCollector whenever lifecycleOwner reaches
 * state, and cancels collection when it drops below that state. run suspends until the owner is
 * destroyed.
 */
package com.renterio.splitter.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class PresetsObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val observe: Flow<SplitterState>,
    private val fragment: SplitterFragment
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(state) {
            observe.collect(PresetsRenderCollector(fragment))
        }
    }
}
