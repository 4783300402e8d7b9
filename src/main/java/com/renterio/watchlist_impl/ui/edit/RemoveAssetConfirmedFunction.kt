/*
 * Exposes the view model's onRemoveAssetConfirmed as a function that takes the asset to remove.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.investments_api.models.InvestmentAsset

private class RemoveAssetConfirmedFunction(
    private val receiver: WatchlistEditViewModel
) : (InvestmentAsset) -> Unit {
    override fun invoke(asset: InvestmentAsset) { receiver.onRemoveAssetConfirmed(asset) }
}
