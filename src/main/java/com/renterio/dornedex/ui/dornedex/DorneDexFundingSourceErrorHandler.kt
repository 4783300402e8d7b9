/*
 * Acts as the catch handler for the funding-source flow: it passes the failure's message, which
 * may be null, to reportError and emits nothing.
 */
package com.renterio.dornedex.ui.dornedex

import com.renterio.fundingsource.domain.models.FundingSource
import kotlinx.coroutines.flow.FlowCollector

internal class DorneDexFundingSourceErrorHandler(private val viewModel: DorneDexViewModel) {

    suspend operator fun invoke(collector: FlowCollector<FundingSource>, e: Throwable){
        viewModel.reportError(e.message)
    }
}
