/*
 * Renders the activity feed rows from a FeedData value. Empty shows a centered placeholder text,
 * Single shows one row followed by spacing, and Full shows up to maxItems rows, each followed by a
 * divider. Row taps are forwarded to the caller through onFeedItemClick.
 */
package app.home.feed

import activity_feed.view.ActivityFeedRow.ActivityFeedItemView
import activity_feed.view.activityItemRow
import com.renterio.app.R
import activityfeed.ui.FeedData
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.dividerColor
import theme.textTertiary

@Composable
fun FeedContent(
    feed: FeedData,
    modifier: Modifier = Modifier,
    maxItems: Int = 3,
    onFeedItemClick: (ActivityFeedItemView) -> Unit
) {
    Column(modifier.fillMaxWidth()) {
        // Empty is matched by equality, while Single and Full are matched by type, which exposes
        // their feed data.
        if (feed == FeedData.Empty) {
            LatestTransactionsHeader()
        } else if (feed is FeedData.Single) {
            FeedItem(item = feed.feed, onFeedItemClick = { onFeedItemClick(it) })
        } else if (feed is FeedData.Full) {
            // take keeps at most maxItems entries. With the default of 3, a five-item list shows
            // its first three rows, and a two-item list shows both.
            feed.feed.take(maxItems).forEach { it ->
                activityItemRow(
                    item = it,
                    onClick = { onFeedItemClick(it) }
                )

                // A divider follows every row, including the last one shown.
                Divider(color = MaterialTheme.colors.dividerColor)
            }
        } else {
            // Any other FeedData subtype throws at composition, so a new subtype needs its own
            // branch here.
            throw NoWhenBranchMatchedException()
        }
    }
}

@Composable
fun LatestTransactionsHeader() {
    // The 50dp vertical padding puts a 100dp band around the text, and the text is centered inside
    // it.
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 50.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.home_activityLatestTransactions),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.textTertiary
        )
    }
}

@Composable
fun FeedItem(
    item: ActivityFeedItemView,
    onFeedItemClick: (ActivityFeedItemView) -> Unit
) {
    activityItemRow(
        item = item,
        onClick = { onFeedItemClick(it) }
    )

    // The spacer draws nothing. Its 25dp top and bottom padding gives it a height of 50dp below
    // the single row.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 25.dp)
    )
}
