/*
 * Draws one paged search result as a checkable asset row. Whether the row is selected comes from
 * shouldCheckBox, and any tap is reported to onAssetChecked through AssetCheckedCallback.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ui.components.AssetMode
import app.ui.components.assetListItem
import com.renterio.investments_api.models.InvestmentAsset

/**
 * One search result: a row checked when its symbol is chosen; the row and its box both toggle it.
 */
class AssetItemsRenderer(
    private val searchResults: LazyPagingItems<InvestmentAsset>,
    private val shouldCheckBox: Function1<String, Boolean>,
    private val onAssetChecked: Function2<String, Boolean, Unit>,
) {

    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Reading the paged item by index can return null, for example for a placeholder that has
        // not loaded yet, and in that case this index draws nothing.
        val asset = searchResults[index]
        if (asset != null) {
            // Selection is queried from shouldCheckBox on each composition instead of being
            // stored, so the row follows whatever state sits behind that function.
            val isAssetSelected = shouldCheckBox.invoke(asset.symbol)
            // The checkbox gets a callback with mode 0 and the row click gets one with mode 1;
            // both carry the same captured symbol and checked state.
            assetListItem(
                asset.name,
                asset.symbol,
                asset.icon,
                AssetMode.Checkable(AssetCheckedCallback(onAssetChecked, asset, isAssetSelected, 0), isAssetSelected),
                onClick = AssetCheckedCallback(onAssetChecked, asset, isAssetSelected, 1),
            )
        }
    }
}
