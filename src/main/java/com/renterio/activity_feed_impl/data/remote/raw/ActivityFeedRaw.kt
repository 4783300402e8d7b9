package com.renterio.activity_feed_impl.data.remote.raw

import com.renterio.activity_feed.domain.models.ActivityFeed
import com.renterio.activity_feed.domain.models.ActivityFeedItem
import com.renterio.activity_feed.domain.models.ActivityFeedItemStatus
import com.renterio.activity_feed.domain.models.ActivityFeedTotals
import com.renterio.activity_feed.domain.models.ActivityType
import com.renterio.activity_feed.domain.models.Direction
import com.renterio.activity_feed.domain.models.TransactionAmount
import com.renterio.activity_feed.domain.models.TriggeredByType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFeedRaw(
    val feed_items: List<ActivityFeedItemRaw>? = null,
    val totals: ActivityFeedTotalsRaw? = null,
) {
    fun toDomain() = ActivityFeed(
        feedItems = feed_items.orEmpty().map { item ->
            val transactionAmount = item.transaction_amount?.let { raw ->
                TransactionAmount(
                    amount = raw.money.orEmpty(),
                    direction = Direction.values().find { it.name.equals(raw.direction, ignoreCase = true) }
                        ?: Direction.NONE,
                )
            } ?: TransactionAmount.empty()

            ActivityFeedItem(
                id = item.id.orEmpty(),
                createdAt = item.created_at.orEmpty(),
                title = item.title.orEmpty(),
                subtitle = item.subtitle.orEmpty(),
                detail = item.detail.orEmpty(),
                activityType = ActivityType.entries.find { it.name.equals(item.activity_type, ignoreCase = true) }
                    ?: ActivityType.UNKNOWN,
                triggeredBy = TriggeredByType.entries.find { it.name.equals(item.triggered_by, ignoreCase = true) }
                    ?: TriggeredByType.NONE,
                deeplink = item.deeplink.orEmpty(),
                transactionAmount = transactionAmount,
                status = ActivityFeedItemStatus.entries.find { it.name.equals(item.status, ignoreCase = true) }
                    ?: ActivityFeedItemStatus.UNKNOWN,
            )
        },
        totals = totals?.let {
            // Inside totals, each missing string becomes empty.
            ActivityFeedTotals(
                amount = it.amount.orEmpty(),
                title = it.title.orEmpty(),
                subtitle = it.subtitle.orEmpty(),
            )
        },
    )
}
