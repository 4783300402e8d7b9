/*
 * Adapts each AmlSummaryState into its ctaState and forwards that button state downstream
 * unchanged, null included, one emission per state.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.FlowCollector

internal class CtaStateCollector(private val downstream: FlowCollector<PlumMaterialButton.PlumMaterialButtonState?>) : FlowCollector<AmlSummaryState> {
    override suspend fun emit(value: AmlSummaryState) {
        val y = value.ctaState
        downstream.emit(y)
    }
}
