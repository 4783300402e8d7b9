/*
 * Filter list for the sheet. By default it holds every ActivityFeedView.Filter entry except
 * CASH_ISA, in declaration order.
 */
package com.renterio.activity_feed_impl.ui.feed

data class Filters(
    val items: List<ActivityFeedView.Filter> =
        ActivityFeedView.Filter.entries.filter(
            object : Function1<ActivityFeedView.Filter, Boolean> {
                override fun invoke(filter: ActivityFeedView.Filter): Boolean =
                    filter !== ActivityFeedView.Filter.CASH_ISA
            }),
)
