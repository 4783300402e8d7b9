/*
 * Shows each emitted employment status as the localized title of the employment status row.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.renterio.crypto_impl.ui.onboarding.aml.models.toEmploymentStatusEntry
import kotlinx.coroutines.flow.FlowCollector

internal class EmploymentStatusCollector<T>(
    val fragment: AmlSummaryFragment,
) : FlowCollector<T> {

    /**
     * The unchecked cast throws on null or on any other type, which ends the collecting coroutine.
     */
    override suspend fun emit(value: T) {
        fragment.binding.employmentStatusRow
            .setMenuTitle(
                (value as AmlEmploymentStatus)
                    .toEmploymentStatusEntry()
                    .getText(fragment.binding.context),
            )
    }
}
