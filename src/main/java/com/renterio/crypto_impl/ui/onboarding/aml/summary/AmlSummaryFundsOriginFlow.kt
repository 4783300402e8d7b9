/*
 * Every collect starts its own collection of source and emits fundsOrigin for each state, nulls
 * and repeats included; the internal constructor limits creation to this module.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlFundsOrigin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projects the AML summary state onto its funds-origin answer.
 */
class AmlSummaryFundsOriginFlow internal constructor(
    private val source: Flow<AmlSummaryState>,
) : Flow<AmlFundsOrigin?> {
    override suspend fun collect(collector: FlowCollector<AmlFundsOrigin?>) {
        source.collect { state -> collector.emit(state.fundsOrigin) }
    }
}
