/*
 * Stacks feed entries inside a rounded, elevated card that fills the available width but takes
 * only the height its content needs, drawing each entry with the Row composable from this package.
 * Dividers separate neighbouring entries, and the caller's modifier is applied before the card's
 * own sizing.
 */
package app.ui.composables2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits_impl.ui.feed.FeedItem as FeedItem2
import kotlinx.collections.immutable.ImmutableList
import theme.primaryDimColor

@Composable
fun FeedItems(feedItems: ImmutableList<FeedItem2>, modifier: Modifier) {
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            feedItems.forEachIndexed { index, it ->
                Row(it)
                // A divider follows every entry except the last, so three entries get two
                // dividers, and an empty list draws an empty card.
                if (index != feedItems.lastIndex) {
                    Divider(
                        color = MaterialTheme.colors.primaryDimColor
                    )
                }
            }
        }
    }
}
