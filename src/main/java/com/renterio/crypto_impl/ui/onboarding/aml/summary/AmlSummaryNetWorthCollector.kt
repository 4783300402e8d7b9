package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlNetWorth
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the net-worth answer of each summary state to [collector].
 */
class AmlSummaryNetWorthCollector(
    private val collector: FlowCollector<AmlNetWorth?>,
) : FlowCollector<AmlSummaryState> {
    /**
     * Runs in the caller's coroutine. A null net worth is forwarded as is, so the row can show its
     * placeholder.
     */
    override suspend fun emit(value: AmlSummaryState) {
        collector.emit(value.netWorth)
    }
}
