package com.renterio.recurring_deposits_impl.ui.feed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every emitted page of recurring orders to feed state before passing it on.
 */
class RecurringOrdersFeedViewModelSpecialInlinedMap1Collector<T>(private val downstream: FlowCollector<PagingData<DateGroupedItems>>) :
    FlowCollector<PagingData<SolsaTia>> {
    /**
     * Each page is mapped with toState as it arrives, so downstream only ever receives mapped
     * pages.
     */
    public override suspend fun emit(value: PagingData<SolsaTia>) {
        this.downstream.emit(value.toState())
    }
}
