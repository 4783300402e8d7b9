/*
 * Shows one watchlist as a list row with its name as the title, a pluralised count of its contents
 * as the subtitle, its icon as the leading slot, no divider, and a click that reports the
 * watchlist back.
 */
package app.watchlist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import com.renterio.app.R.plurals as PluralResourceIds
import app.sizing.SpacingSpec
import app.sizing.WatchlistIconView
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.watchlist.domain.models.Watchlist

@Composable
internal fun WatchlistItem(
    watchlist: Watchlist,
    onClick: (Watchlist) -> Unit,
    modifier: Modifier = Modifier
) {
    TextListItem(
        title = watchlist.name,
        modifier = modifier,
        onClick = { onClick(watchlist) },
        subtitleText = pluralStringResource(
            PluralResourceIds.watchlist_stockCount,
            watchlist.contentCount,
            watchlist.contentCount
        ),
        showDivider = false,
        leadingSlot = { WatchlistIconView(watchlist.icon, SpacingSpec.Small) }
    )
}
