/*
 * Builds the watchlist edit list by calling the given LazyListScope in a fixed order. Being a
 * function value, it can be passed wherever a list builder is expected.
 */
package app.fund.details

import androidx.compose.foundation.lazy.LazyListScope
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist.domain.models.WatchlistIcon
import com.renterio.watchlist_impl.ui.edit.ImmutableAssetsList
import com.renterio.watchlist_impl.ui.edit.ItemContentTypeFunction
import com.renterio.watchlist_impl.ui.edit.ItemKeyFunction
import com.renterio.watchlist_impl.ui.edit.NullContentType
import com.renterio.watchlist_impl.ui.edit.WatchlistEditComposables
import com.renterio.watchlist_impl.ui.edit.WatchlistIconItem
import com.renterio.watchlist_impl.ui.edit.WatchlistItemContent
import com.renterio.watchlist_impl.ui.edit.WatchlistTitleItem

/**
 * Lazy-list content shared by several screens, picked by kind. Kind 6 (the watchlist edit list,
 * WatchlistEditScreen.kt's WatchlistItem): top spacer, the list's icon, its name, one removable row
 * per asset (keyed by symbol), bottom spacer.
 */
class ComposeContentLambda2(
    private val kind: Int,
    private val assets: ImmutableAssetsList,
    private val icon: WatchlistIcon,
    private val name: String,
    private val onAssetClicked: (InvestmentAsset) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Read once so that the row count, the key and content-type functions and the row content
        // all see the same list.
        val items = assets.assets
        // The spacer, icon and name items have no index, so an empty asset list still shows them.
        scope.item(content = WatchlistEditComposables.topSpacerLambda)
        scope.item { with(WatchlistIconItem(icon)) { Content() } }
        scope.item { with(WatchlistTitleItem(name)) { Content() } }
        // Keys are the assets' symbols, so each symbol must be unique in the list, since lazy
        // lists reject duplicate keys. Stable keys also keep a row's state when another row is
        // removed.
        scope.items(
            count = items.size,
            key = ItemKeyFunction({ it.symbol }, items),
            contentType = ItemContentTypeFunction(NullContentType, items),
        ) { index -> WatchlistItemContent(items, onAssetClicked).invoke(this, index) }
        // The bottom spacer comes after the last asset row.
        scope.item(content = WatchlistEditComposables.bottomSpacerLambda)
    }
}
