/*
 * Exposes the view model's onRemoveAssetPressed as a function that takes the pressed asset.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.investments_api.models.InvestmentAsset

private class RemoveAssetPressedFunction(
    private val receiver: WatchlistEditViewModel
) : (InvestmentAsset) -> Unit {
    override fun invoke(asset: InvestmentAsset) { receiver.onRemoveAssetPressed(asset) }
}
