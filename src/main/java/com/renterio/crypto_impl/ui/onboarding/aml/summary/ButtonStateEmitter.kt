/*
 * Applies each collected button state to the summary screen's call-to-action button through
 * setState, reading the fragment binding on every emission.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonStateEmitter(
    private val fragment: AmlSummaryFragment,
) : FlowCollector<PlumMaterialButton.PlumMaterialButtonState> {

    override suspend fun emit(value: PlumMaterialButton.PlumMaterialButtonState) {
        fragment.binding.ctaButton.setState(value)
    }
}
