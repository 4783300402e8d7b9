/*
 * Lays out a watchlist block as a heading above a single WatchlistItem, in a column padded 16 dp
 * on top and centred horizontally, and item clicks pass the watchlist to the caller.
 */
package app.watchlist.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.app.R.string as StringResourceIds
import com.renterio.watchlist.domain.models.Watchlist
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

@Composable
fun WatchlistSection(
    watchlist: Watchlist,
    onWatchlistClick: (Watchlist) -> Unit,
    modifier: Modifier = Modifier
) {
    // The top padding is appended after the caller's modifier, so the caller's own modifiers apply
    // first.
    Column(
        modifier = modifier.padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            // The heading has 16 dp padding on both sides and aligns by its baseline inside a
            // bottom-aligned row.
            Text(
                text = stringResource(StringResourceIds.watchlist_sectionTitle),
                style = MaterialTheme.typography.h6,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .alignByBaseline()
            )
        }

        // The item gets no modifier here, so it uses its default.
        WatchlistItem(
            watchlist = watchlist,
            onClick = onWatchlistClick
        )
    }
}
