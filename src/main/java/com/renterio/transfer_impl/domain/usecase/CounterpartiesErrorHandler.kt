/*
 * Logs a throwable raised while loading counterparties and emits an empty list, so collectors get
 * no accounts instead of an error.
 */
package com.renterio.transfer_impl.domain.usecase

import timber.log.Timber
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import kotlinx.coroutines.flow.FlowCollector

class CounterpartiesErrorHandler {
    suspend fun invoke(
        collector: FlowCollector<List<DisplayAccount.Populated>>,
        e: Throwable
    ) {
        Timber.e(e, "Error getting counterparties")
        collector.emit(emptyList())
    }
}
