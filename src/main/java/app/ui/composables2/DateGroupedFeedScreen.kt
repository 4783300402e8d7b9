/*
 * Lays out one date group of the feed as a single column, with the group's header on top and its
 * feed items below; the caller's modifier applies to the whole column.
 */
package app.ui.composables2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits_impl.ui.feed.DateGroupedItems

object DateGroupedFeedScreen {

    @Composable
    fun render(dateGroupedItems: DateGroupedItems, modifier: Modifier) {
        Column(
            modifier = modifier,
        ) {
            Header(dateGroupedItems.header)
            // The 16dp top padding is set only on the items, so it becomes the gap between header
            // and items.
            FeedItems(
                dateGroupedItems.feedItems,
                Modifier.padding(
                    top = 16.dp
                )
            )
        }
    }

}
