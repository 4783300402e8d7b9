package app.watchlist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import app.resources.PluralResourceIds
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.watchlist.domain.models.Watchlist

@Composable
internal fun WatchlistItem(
    watchlist: Watchlist,
    onClick: (Watchlist) -> Unit,
    modifier: Modifier = Modifier
) {
    TextListItem(
        primaryText = watchlist.name,
        modifier = modifier,
        onClick = { onClick(watchlist) },
        supportingText = pluralStringResource(
            PluralResourceIds.watchlist_stockCount,
            watchlist.contentCount,
            watchlist.contentCount
        ),
        showDivider = false,
        content = { WatchlistIconContent(watchlist) }
    )
}
