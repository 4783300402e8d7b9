/*
 * Pairs a feed's items with totals that may be absent.
 */
package com.renterio.activity_feed.domain.models

data class ActivityFeed(
        val feedItems: List<ActivityFeedItem>,
        val totals: ActivityFeedTotals?
)
