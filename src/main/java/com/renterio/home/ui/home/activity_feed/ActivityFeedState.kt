/*
 * UI state for the feed card, which starts as Loading until the first fetch result arrives.
 */
package com.renterio.home.ui.home.activity_feed

import activityfeed.ui.FeedUiState

data class ActivityFeedState(
    val activityFeedCardState: FeedUiState = FeedUiState.Loading,
) {
    override fun toString(): String = "State(activityFeedCardState=$activityFeedCardState)"
}
