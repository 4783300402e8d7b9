/*
 * Covers the case where no counterparties exist by logging an info message and emitting an empty
 * list to the collector.
 */
package com.renterio.transfer_impl.domain.usecase

import timber.log.Timber
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import kotlinx.coroutines.flow.FlowCollector

class NoCounterpartiesHandler {
    suspend fun invoke(collector: FlowCollector<List<DisplayAccount.Populated>>) {
        Timber.i("No counterparties found")
        collector.emit(emptyList())
    }
}
