/*
 * Shows each emitted net income as the localized title of the monthly income row.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlNetIncome
import com.renterio.crypto_impl.ui.onboarding.aml.models.toNetIncomeEntry
import kotlinx.coroutines.flow.FlowCollector

internal class NetIncomeCollector<T>(
    val fragment: AmlSummaryFragment,
) : FlowCollector<T> {

    /**
     * The unchecked cast throws on null or on any other type, which ends the collecting coroutine.
     */
    override suspend fun emit(value: T) {
        fragment.binding.monthlyIncomeRow
            .setMenuTitle(
                (value as AmlNetIncome)
                    .toNetIncomeEntry()
                    .getText(fragment.binding.context),
            )
    }
}
