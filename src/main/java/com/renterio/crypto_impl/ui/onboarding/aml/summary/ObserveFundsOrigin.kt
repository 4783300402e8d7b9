/*
 * Keeps the funds-origin row title in step with a nullable AmlFundsOrigin flow, rewriting the
 * title on every emitted value.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import binding.requireContext
import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.renterio.crypto_impl.ui.onboarding.aml.models.toFundsOriginEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun observeFundsOrigin(property: Flow<AmlFundsOrigin?>, summaryFragment: AmlSummaryFragment) {
    lw.h_2.k(property).collect(object : FlowCollector<AmlFundsOrigin?> {
        override suspend fun emit(value: AmlFundsOrigin?) {
            summaryFragment.getBinding().apply {
                // Null values also reach toFundsOriginEntry, which takes a nullable receiver.
                fundsOriginRow.setMenuTitle(value.toFundsOriginEntry().getText(requireContext()))
            }
        }
    })
}
