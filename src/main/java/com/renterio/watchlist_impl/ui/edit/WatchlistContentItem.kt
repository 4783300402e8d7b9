/*
 * Reads the current UI state and, once both the icon and the name are present, draws the watchlist
 * list with the Scaffold's padding applied. WatchlistEditScreen builds a new instance inside the
 * Scaffold body and passes the asset-click callback through unchanged.
 */
package com.renterio.watchlist_impl.ui.edit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.renterio.investments_api.models.InvestmentAsset

class WatchlistContentItem(
    private val listState: LazyListState,
    private val onAssetClicked: (InvestmentAsset) -> Unit,
    private val state: State<WatchlistEditUiState>
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        val value = this.state.value
        // A null icon or a null name returns before anything is drawn, and the default state has
        // both null.
        val icon = value.icon ?: return
        WatchlistItem(
            this.listState,
            icon,
            value.name ?: return,
            ImmutableAssetsList(value.assets),
            this.onAssetClicked,
            Modifier.padding(paddingValues)
        )
    }
}
