/*
 * Draws the lazy-list row at one index. It looks the asset up in items and renders its name,
 * symbol and icon through assetListItem in removable mode. The removal callback and that asset are
 * passed on in AssetSelectAction.
 */
package com.renterio.watchlist_impl.ui.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.AssetMode
import app.ui.components.assetListItem
import com.renterio.investments_api.models.InvestmentAsset

// Renders one watchlist asset as a removable list row.
internal class WatchlistItemContent(
    private val items: List<InvestmentAsset>,
    private val onRemoveAssetPressed: (InvestmentAsset) -> Unit
){
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items, otherwise this throws.
        val item = items[index]
        assetListItem(
            title = item.name,
            subtitle = item.symbol,
            icon = item.icon,
            mode = AssetMode.Removable(
                AssetSelectAction(
                    onRemoveAssetPressed,
                    item
                )
            )
        )
    }
}
