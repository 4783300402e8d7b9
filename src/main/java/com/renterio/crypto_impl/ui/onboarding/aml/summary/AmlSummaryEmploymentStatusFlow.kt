/*
 * Narrows a stream of summary states to the employment-status answer, re-emitting each state's
 * value in order, nulls and repeats included.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlEmploymentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AmlSummaryEmploymentStatusFlow(
    private val source: Flow<AmlSummaryState>,
) : Flow<AmlEmploymentStatus?> {
    override suspend fun collect(collector: FlowCollector<AmlEmploymentStatus?>) {
        source.collect { state -> collector.emit(state.employmentStatus) }
    }
}
