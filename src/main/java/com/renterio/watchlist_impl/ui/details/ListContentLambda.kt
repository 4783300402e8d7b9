/*
 * Builds the lazy list of the details screen: a header item and a spacer, followed by either the
 * add-assets empty view or one row per asset in state.items. The choice is fixed by showAddAssets
 * at construction, so switching modes needs a new instance.
 */
package com.renterio.watchlist_impl.ui.details

import com.renterio.investments_api.models.InvestmentAsset
import androidx.compose.foundation.lazy.LazyListScope

class ListContentLambda(
    private val showAddAssets: Boolean,
    private val state: WatchlistDetailsState,
    private val onAddAssetPressed: () -> Unit,
    private val onAssetPressed: (InvestmentAsset) -> Unit
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item { AssetIconItemLambda(state).invoke() }
        LazyColumn.item(
            content = ComposableSingletons.itemSpacerLambda
        )
        if (showAddAssets) {
            LazyColumn.item { AddAssetsButtonLambda(onAddAssetPressed).invoke() }
        } else {
            val assets = state.items
            // Rows are keyed by asset symbol, and lazy list keys must be unique, so state.items
            // must not hold two assets with the same symbol.
            LazyColumn.items(
                count = assets.size,
                key = ItemsKeyLambda({ (it as InvestmentAsset).symbol }, assets),
                contentType = ItemsContentTypeLambda(ItemsNullKey.INSTANCE, assets),
            ) { index -> ItemsContentLambda(assets, onAssetPressed).invoke(this, index) }
        }
    }
}
