/*
 * Narrows an AmlSummaryState flow to its investment appetite values, wrapping each downstream
 * collector in an InvestmentAppetiteCollector on every separate collect call.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvestmentAppetiteFlowMap(private val source: Flow<AmlSummaryState>) : Flow<AmlInvestmentAppetite?> {
    override suspend fun collect(collector: FlowCollector<AmlInvestmentAppetite?>) {
        source.collect(InvestmentAppetiteCollector(collector))
    }
}
