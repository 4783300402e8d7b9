/*
 * Exposes only the call-to-action button state of an AmlSummaryState flow, acting like a map over
 * source. Each collect subscribes to source afresh through a new CtaStateCollector.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CtaStateFlowMap(private val source: Flow<AmlSummaryState>) : Flow<PlumMaterialButton.PlumMaterialButtonState?> {
    override suspend fun collect(collector: FlowCollector<PlumMaterialButton.PlumMaterialButtonState?>) {
        // Suspends until source completes; downstream suspension backs up into source, since
        // emission happens in this coroutine.
        source.collect(CtaStateCollector(collector))
    }
}
