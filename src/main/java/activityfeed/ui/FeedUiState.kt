/*
 * Feed screen states; only Content carries data, as FeedData.
 */
package activityfeed.ui

sealed interface FeedUiState {
    data class Content(val feed: FeedData) : FeedUiState
    object Loading : FeedUiState
    object Empty : FeedUiState
    object Error : FeedUiState
}
