/*
 * Draws one feed item row, fetched by index from the paging items, and passes its taps to the
 * click callback.
 */
package com.renterio.activity_feed_impl.ui.feed

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import activity_feed.view.ActivityFeedRow as ActivityFeedListItemView
import activity_feed.view.ActivityFeedRow.ActivityFeedItemView
import activity_feed.view.activityItemRow

internal class ActivityFeedItemContent(
    private val items: LazyPagingItems<ActivityFeedListItemView>,
    private val index: Int,
    private val onFeedItemClicked: (ActivityFeedItemView) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Unlike peek, this get lets Paging load more rows near this index; the cast throws for
        // any row that is not an item row.
        val item = items[index] as ActivityFeedItemView

        activityItemRow(
            item = item,
            onClick = onFeedItemClicked
        )
    }
}
