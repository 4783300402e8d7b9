/*
 * Narrows an AmlSummaryState flow to net worth values: each collect hands source a
 * NetWorthCollector built around the caller's collector.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlNetWorth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetWorthFlowMap(private val source: Flow<AmlSummaryState>) : Flow<AmlNetWorth?> {
    override suspend fun collect(collector: FlowCollector<AmlNetWorth?>) {
        source.collect(NetWorthCollector(collector))
    }
}
