/*
 * Forwards the investmentAppetite of every incoming AmlSummaryState to the wrapped collector,
 * passing nulls through and adding no filtering of repeats.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import kotlinx.coroutines.flow.FlowCollector

internal class InvestmentAppetiteCollector(private val downstream: FlowCollector<AmlInvestmentAppetite?>) : FlowCollector<AmlSummaryState> {
    override suspend fun emit(value: AmlSummaryState) {
        val y = value.investmentAppetite
        downstream.emit(y)
    }
}
