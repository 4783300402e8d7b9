/*
 * Acts as the catch handler for the saving-rules flow: it reports the possibly null message and
 * emits no fallback list, so the flow completes.
 */
package com.renterio.dornedex.ui.dornedex

import com.renterio.savers.domain.models.SavingRule
import kotlinx.coroutines.flow.FlowCollector

internal class DorneDexSavingRulesErrorHandler(private val viewModel: DorneDexViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<SavingRule>>, e: Throwable) {
        viewModel.reportError(e.message)
    }
}
