/*
 * Handles a failed portfolio data flow by switching the investments section to empty and leaving
 * stats as they were. The collector receiver plus throwable matches the action shape that kotlinx
 * Flow.catch takes, and nothing is emitted.
 */
package com.renterio.portfolio.ui.overview

import com.renterio.portfolio.domain.models.PortfolioOverviewData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PortfolioOverviewErrorHandler(
    private val viewModel: PortfolioOverviewViewModel
) {
    suspend operator fun FlowCollector<PortfolioOverviewData>.invoke(t: Throwable) {
        viewModel.mutableState.update {
            it.copy(investments = PortfolioOverviewState.Empty)
        }
    }
}
