/*
 * Picks the composable for each FeedUiState and holds the click callbacks, so RenderFeed can build
 * an instance and call it like a function with the current state.
 */
package activityfeed.ui

import activity_feed.view.ActivityFeedRow.ActivityFeedItemView
import androidx.compose.runtime.Composable
import app.home.feed.DisablePrivacyPrompt as disablePrivacyPrompt
import app.home.feed.FeedSectionWithCTA as feedSectionWithCta
import app.home.feed.TryAgainError as tryAgainError
import loading.LoadingIndicator

internal class FeedContentRenderer(
    private val onItemClick: (ActivityFeedItemView) -> Unit,
    private val onCtaClick: () -> Unit,
    private val onEmptyClick: () -> Unit,
    private val onRetryClick: () -> Unit,
) {
    @Composable
    operator fun invoke(contentState: FeedUiState) {
        // The when lists every FeedUiState subtype with no else, so a new state fails to compile
        // until a branch is added here.
        when (contentState) {
            is FeedUiState.Content -> feedSectionWithCta(
                state = contentState,
                onFeedItemClick = onItemClick,
                onCtaClick = onCtaClick
            )

            FeedUiState.Loading -> LoadingIndicator()
            FeedUiState.Empty -> tryAgainError(onEmptyClick)
            FeedUiState.Error -> disablePrivacyPrompt(onCtaClick, onRetryClick)
        }
    }
}
