/*
 * Feeds the flow into the employment status row, dropping consecutive equal values so that
 * repeated emissions cause no redraw.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun employmentStatusBlock(
    flow: Flow<Any?>,
    fragment: AmlSummaryFragment,
) {
    flow.distinctUntilChanged().collect(
        EmploymentStatusCollector(fragment),
    )
}
