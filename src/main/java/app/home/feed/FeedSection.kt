/*
 * Builds the loaded-content feed section: the activity title header, then the feed rows, then a
 * full-width see-all button. FeedContent is called with its default limit of three rows. The item
 * and button callbacks are passed straight through to the rows and the button.
 */
package app.home.feed

import activity_feed.view.ActivityFeedRow.ActivityFeedItemView
import com.renterio.app.R
import activityfeed.ui.FeedUiState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.info.TitleButton

@Composable
fun FeedSectionWithCTA(
    state: FeedUiState.Content,
    onFeedItemClick: (ActivityFeedItemView) -> Unit,
    onCtaClick: () -> Unit
) {
    Column {
        // The 16dp padding matches the header shown inside the retry error card.
        FeedSection(modifier = Modifier.padding(16.dp))

        FeedContent(
            feed = state.feed,
            onFeedItemClick = onFeedItemClick
        )

        // The label uses the same see-all string as the CTA on the info card in the error states.
        TitleButton(
            title = stringResource(R.string.home_activitySeeAll),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCtaClick
        )
    }
}

/**
 * The feed section's header: the activity title above the rows (and above the error card).
 */
@Composable
fun FeedSection(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.activityTitleKey),
        modifier = modifier,
        style = MaterialTheme.typography.h6,
    )
}
