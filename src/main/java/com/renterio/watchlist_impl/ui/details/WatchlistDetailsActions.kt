/*
 * Bundles the details screen's callbacks, each a no-op by default, with nested settings and search
 * callback groups, so a single value can be handed down through the screen's composables.
 */
package com.renterio.watchlist_impl.ui.details

import com.renterio.investments_api.models.InvestmentAsset

data class WatchlistDetailsActions(
    val onErrorTryAgainPressed: () -> Unit = {},
    val onAssetPressed: (InvestmentAsset) -> Unit = {},
    val onAddAssetCtaPressed: () -> Unit = {},
    val onAddAssetPressed: () -> Unit = {},
    val onAddAssetsShown: () -> Unit = {},
    val onSettingsShown: () -> Unit = {},
    val settingsActions: SettingsActions = SettingsActions(),
    val searchActions: SearchActions = SearchActions(),
)
