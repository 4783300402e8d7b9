/*
 * Wraps an upstream flow of feed pages so that each collection subscribes upstream and hands every
 * page to DateGroupedOrdersCollector, which expands each feed entry into date-grouped items.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import androidx.paging.PagingData
import com.renterio.recurring_deposits.domain.models.feed.RecurringOrdersFeed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateGroupedOrdersFlow(private val upstream: Flow<PagingData<RecurringOrdersFeed>>) :
    Flow<PagingData<DateGroupedItems>> {
    public override suspend fun collect(collector: FlowCollector<PagingData<DateGroupedItems>>) {
        this.upstream.collect(DateGroupedOrdersCollector<Any?>(collector))
    }
}
