/*
 * Describes one feed entry: id, creation time kept as a string, display texts, deeplink, amount,
 * activity type, trigger and status.
 */
package com.renterio.activity_feed.domain.models

data class ActivityFeedItem(
        val id: String,
        val createdAt: String,
        val title: String,
        val subtitle: String,
        val detail: String,
        val activityType: ActivityType,
        val triggeredBy: TriggeredByType,
        val deeplink: String,
        val transactionAmount: TransactionAmount,
        val status : ActivityFeedItemStatus
)
