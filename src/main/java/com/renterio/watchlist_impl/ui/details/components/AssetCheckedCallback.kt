/*
 * Passes one asset's symbol, together with the isAssetSelected value captured when the callback
 * was built, to onAssetChecked. The receiver therefore gets the checked state the row showed when
 * it was drawn, not an inverted value.
 */
package com.renterio.watchlist_impl.ui.details.components

import com.renterio.investments_api.models.InvestmentAsset

class AssetCheckedCallback(
    private val onAssetChecked: Function2<String, Boolean, Unit>,
    private val asset: InvestmentAsset,
    private val isAssetSelected: Boolean,
    private val mode: Int,
) : Function0<Unit> {

    // Both modes forward the asset's symbol and its checked state.
    override fun invoke() {
        when (mode) {
            0 -> onAssetChecked.invoke(asset.symbol, isAssetSelected)
            else -> onAssetChecked.invoke(asset.symbol, isAssetSelected)
        }
    }
}
