/*
 * Catch handler for regular-expense list flows: it logs the throwable and emits nothing, so the
 * flow just completes without more items.
 */
package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars.domain.models.RegularExpense
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class RegularsFetchErrorHandler : suspend FlowCollector<List<RegularExpense>>.(Throwable) -> Unit {
    override suspend fun FlowCollector<List<RegularExpense>>.invoke(error: Throwable) {
        // log the error
        Logger.d(error)
    }
}
