/*
 * Shows each collected investment-appetite value as the appetite row's title, turning it into an
 * entry and resolving that entry's text with the binding's context.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.app.platform.lifecycle.context
import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import com.renterio.crypto_impl.ui.onboarding.aml.models.toInvestmentAppetiteEntry
import kotlinx.coroutines.flow.FlowCollector

internal class AppetiteEmitter(
    private val fragment: AmlSummaryFragment,
) : FlowCollector<AmlInvestmentAppetite> {

    override suspend fun emit(value: AmlInvestmentAppetite) {
        // The binding is read on every emission, so the fragment's view must still exist whenever
        // a value arrives.
        val binding = fragment.binding
        binding.investmentAppetiteRow.setMenuTitle(
            value.toInvestmentAppetiteEntry().getText(binding.context()),
        )
    }
}
