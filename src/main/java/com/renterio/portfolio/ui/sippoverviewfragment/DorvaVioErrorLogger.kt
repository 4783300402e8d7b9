/*
 * Serves as the flow's catch handler. It logs the upstream failure and emits nothing, so the flow
 * then completes.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import com.renterio.dorvavio.common.domain.models.PortfolioInvestments
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/** Logs failures of the investments flow. */
internal class DorvaVioErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<PortfolioInvestments>, error: Throwable) {
        Logger.error(error)
    }
}
