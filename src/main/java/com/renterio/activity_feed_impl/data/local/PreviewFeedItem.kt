/*
 * Holds one feed entry as strings plus four domain enum values; the validation check ties it to
 * preview_activity_feed, where every field is a non-null TEXT column keyed by id.
 */
package com.renterio.activity_feed_impl.data.local

import com.renterio.activity_feed.domain.models.ActivityFeedItemStatus
import com.renterio.activity_feed.domain.models.ActivityType
import com.renterio.activity_feed.domain.models.Direction
import com.renterio.activity_feed.domain.models.TriggeredByType

data class PreviewFeedItem(
    val id: String,
    val createdAt: String,
    val title: String,
    val subtitle: String,
    val detail: String,
    val activityType: ActivityType,
    val triggeredBy: TriggeredByType,
    val deeplink: String,
    val transactionAmount: String,
    val transactionDirection: Direction,
    val status: ActivityFeedItemStatus
) {
    /**
     * The empty companion lets other code attach extension functions to PreviewFeedItem.
     */
    companion object
}
