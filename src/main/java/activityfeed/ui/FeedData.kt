/*
 * Feed content: a list of item views, a single item, or none.
 */
package activityfeed.ui

import activity_feed.view.ActivityFeedRow.ActivityFeedItemView

sealed interface FeedData {
    data class Full(val feed: List<ActivityFeedItemView>) : FeedData
    data class Single(val feed: ActivityFeedItemView) : FeedData
    object Empty: FeedData
}
