package com.renterio.splitter.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ui.splitter.presets.PresetAdapter

/**
 * Bound to the preset list flow. Sets a new [PresetAdapter] with the emitted presets
 * on the preset list, with a [RenderPresetsCallback] wired to the fragment's viewModel.
 */
internal class PresetListCollector<T>(
    private val fragment: SplitterFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a List throws ClassCastException here, before the list's adapter is
        // replaced.
        value as List<*>
        // Every emission builds a fresh adapter, so the previous adapter and its items are
        // dropped.
        fragment.binding.splitterActions.adapter = PresetAdapter(
            value as List<Preset>,
            RenderPresetsCallback(fragment.viewModel)
        )
    }
}
