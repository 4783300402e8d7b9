/*
 * Emits each source state's netIncome, nulls and repeats included; every collect starts its own
 * collection of source.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlNetIncome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AmlSummaryNetIncomeFlow(
    private val source: Flow<AmlSummaryState>,
) : Flow<AmlNetIncome?> {
    override suspend fun collect(collector: FlowCollector<AmlNetIncome?>) {
        source.collect { state -> collector.emit(state.netIncome) }
    }
}
