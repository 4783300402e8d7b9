package com.renterio.transfer_impl.domain.usecase

import Px.a_2
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import kotlinx.coroutines.flow.FlowCollector

class NoCounterpartiesHandler {
    suspend fun invoke(collector: FlowCollector<List<DisplayAccount.Populated>>) {
        a_2.a.c("No counterparties found")
        // Having no counterparties reaches downstream as an empty list.
        collector.emit(emptyList())
    }
}
