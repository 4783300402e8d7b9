/*
 * Maps feed domain items and an error flag to an ActivityFeedState, choosing Error, or Empty,
 * Single or Full feed data by how many items there are.
 */
package app.savers.mapping2

import activity_feed.view.toUiModel
import activityfeed.ui.FeedData
import activityfeed.ui.FeedUiState
import com.renterio.activity_feed.domain.models.ActivityFeedItem
import com.renterio.home.ui.home.activity_feed.ActivityFeedState

object ActivityFeedStateMapper {
    fun toUiState(
        items: List<ActivityFeedItem>,
        isError: Boolean
    ): ActivityFeedState {
        // The error flag wins over any items, which are then not mapped at all.
        if (isError) {
            return ActivityFeedState(FeedUiState.Error)
        }

        val uiModels = items.map { it.toUiModel() }

        // Example: one item gives Single and three give Full.
        val feedState = when {
            uiModels.isEmpty() -> FeedUiState.Content(FeedData.Empty)

            uiModels.size == 1 ->
                FeedUiState.Content(
                    FeedData.Single(uiModels[0])
                )

            else ->
                FeedUiState.Content(
                    FeedData.Full(uiModels)
                )
        }

        return ActivityFeedState(feedState)
    }
}
