package com.renterio.recurring_deposits_impl.ui.feed

import androidx.paging.PagingData
import androidx.paging.flatMap
import com.renterio.recurring_deposits.domain.models.feed.RecurringOrdersFeed
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every emitted page of recurring orders to feed state before passing it on.
 */
class DateGroupedOrdersCollector<T>(private val downstream: FlowCollector<PagingData<DateGroupedItems>>) :
    FlowCollector<PagingData<RecurringOrdersFeed>> {
    /**
     * Each page is mapped with toState as it arrives, so downstream only ever receives mapped
     * pages.
     */
    public override suspend fun emit(value: PagingData<RecurringOrdersFeed>) {
        this.downstream.emit(value.flatMap { it.toState() })
    }
}
