/*
 * Draws one feed entry as a full-width line: a FeedItem built from its item and source types, then
 * its title, then its amount formatted for the context locale, all centred vertically.
 */
package app.ui.composables2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits_impl.ui.feed.FeedItem as FeedItem2
import app.resources.LocaleUtils.getLocale

@Composable
fun Row(feedItem: FeedItem2) {
    val context = LocalContext.current
    // This call resolves to the foundation Row layout, not to this function, because it passes
    // layout arguments and a content lambda rather than a feed entry.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FeedItem(feedItem.itemType, feedItem.sourceType)
        // The weighted title fills whatever width is left, which pushes the amount to the right
        // edge.
        Text(
            text = feedItem.title,
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            style = MaterialTheme.typography.subtitle1
        )
        Text(
            text = feedItem.amount.formatCurrency(getLocale(context)),
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
