package com.renterio.splitter.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import lw.h_2

/**
 * Collects the given flow with [PresetAdapterCollector] while the lifecycle is at
 * least in [state].
 */
internal suspend inline fun <reified T> LifecycleOwner.observePresetAdapter(
    state: Lifecycle.State,
    flow: Flow<List<T>>,
    fragment: SplitterFragment
) {
    // The block is cancelled when the lifecycle drops below state and restarted when it returns.
    // It suspends until destroyed.
    repeatOnLifecycle(state) {
        h_2.k(flow).collect(PresetAdapterCollector(fragment))
    }
}
