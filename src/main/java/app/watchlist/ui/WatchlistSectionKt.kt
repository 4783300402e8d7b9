package app.watchlist.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import com.renterio.watchlist.domain.models.Watchlist
import q0.MaterialTheme
import q0.Text

@Composable
fun WatchlistSection(
    watchlist: Watchlist,
    onWatchlistClick: (Watchlist) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = stringResource(StringResourceIds.watchlist_sectionTitle),
                style = MaterialTheme.typography.f,
                modifier = modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .alignByBaseline()
            )
        }

        // The item gets its default modifier.
        WatchlistItem(
            watchlist = watchlist,
            onClick = onWatchlistClick
        )
    }
}
