package com.renterio.splitter.ui.main

import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bound to the loading flow. While loading, the CTA shows the center loader;
 * when the flag flips back to false the CTA goes back to its label view.
 */
internal class LoadingStateCollector<T>(
    private val fragment: SplitterFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-Boolean value throws ClassCastException here.
        value as Boolean
        fragment.apply {
            binding.continueButton.apply {
                // Only true shows the loader. False returns the button to its label view.
                state = when (value) {
                    true -> PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                    else -> PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                }
            }
        }
    }
}
