/*
 * Flow error handler for RegularExpense collection that passes the throwable to Logger.d and emits
 * nothing to the collector.
 */
package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars.domain.models.RegularExpense
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

private suspend fun FlowCollector<RegularExpense>.handleFetchRegularsError(e: Throwable) {
    Logger.d(e)
}
