/*
 * Renders one row of a lazy asset list: the index picks the asset, which is drawn as a clickable
 * list item showing its performance and price.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.runtime.Composable
import com.renterio.investments_api.models.InvestmentAsset
import app.ui.components.AssetMode
import app.ui.components.assetListItem
import androidx.compose.foundation.lazy.LazyItemScope

internal class ItemsContentLambda internal constructor(private val items: List<InvestmentAsset>, private val onAssetPressed: (InvestmentAsset) -> Unit) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an index outside the list throws.
        val asset = items[index]

        assetListItem(asset.name, asset.symbol, asset.icon, AssetMode.Clickable(asset.performance, asset.price), onClick = { AssetClickAction(onAssetPressed, asset).invoke() })
    }

}
