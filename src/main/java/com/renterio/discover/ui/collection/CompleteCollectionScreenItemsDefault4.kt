/*
 * Draws one row of a lazy list from the asset at a given index. The row is a clickable item that
 * shows the asset's performance and passes the tapped asset back to the caller.
 */
package com.renterio.discover.ui.collection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renterio.investments_api.models.InvestmentAsset
import app.ui.components.AssetMode
import components.assetListItem

private class CompleteCollectionScreenItemsDefault4(
    private val items: List<InvestmentAsset>,
    private val onAssetClicked: (InvestmentAsset) -> Unit
) {

    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The index must be within the items list, or the lookup throws.
        val asset = items[index]
        assetListItem(
            label = asset.name,
            name = asset.symbol,
            iconUrl = asset.icon,
            mode = AssetMode.Clickable(performance = asset.performance),
            maxLines = 1,
            onClick = { onAssetClicked(asset) }
        )
    }
}
