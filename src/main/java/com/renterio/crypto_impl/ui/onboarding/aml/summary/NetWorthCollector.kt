/*
 * Shows each emitted net worth as the localized title of the net worth row.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlNetWorth
import com.renterio.crypto_impl.ui.onboarding.aml.models.toNetWorthEntry
import kotlinx.coroutines.flow.FlowCollector

internal class NetWorthCollector<T>(
    val fragment: AmlSummaryFragment,
) : FlowCollector<T> {

    /**
     * The unchecked cast throws on null or on any other type, which ends the collecting coroutine.
     */
    override suspend fun emit(value: T) {
        fragment.binding.netWorthRow
            .setMenuTitle(
                (value as AmlNetWorth)
                    .toNetWorthEntry()
                    .getText(fragment.binding.context),
            )
    }
}
