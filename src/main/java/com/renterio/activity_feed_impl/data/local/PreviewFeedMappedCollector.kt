/*
 * Lets a collector of domain feed items receive lists of stored preview rows. Each list that
 * arrives is converted item by item and passed downstream in the same order, within the same emit
 * call.
 */
package com.renterio.activity_feed_impl.data.local

import com.renterio.activity_feed.domain.models.ActivityFeedItem
import com.renterio.activity_feed.domain.models.TransactionAmount
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewFeedMappedCollector(
    private val downstream: FlowCollector<List<ActivityFeedItem>>
) : FlowCollector<List<PreviewFeedItem>> {
    override suspend fun emit(value: List<PreviewFeedItem>) {
        // The flat amount and direction columns are joined back into one TransactionAmount, and
        // the other fields copy across by name. An empty list is passed on as an empty list.
        downstream.emit(value.map { item ->
            ActivityFeedItem(
                id = item.id,
                createdAt = item.createdAt,
                title = item.title,
                subtitle = item.subtitle,
                detail = item.detail,
                activityType = item.activityType,
                triggeredBy = item.triggeredBy,
                deeplink = item.deeplink,
                transactionAmount = TransactionAmount(item.transactionAmount, item.transactionDirection),
                status = item.status
            )
        })
    }
}
