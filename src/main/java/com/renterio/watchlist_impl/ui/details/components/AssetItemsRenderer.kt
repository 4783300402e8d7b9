package com.renterio.watchlist_impl.ui.details.components

import B0.j_2
import Lu.n_2
import assetrow.AssetRow
import assetrow.AssetRowAction
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.investments_api.models.InvestmentAssetIcon
import h4.b_2

class AssetItemsRenderer(
    private val searchResults: b_2<InvestmentAsset>,
    private val shouldCheckBox: Function1<String, Boolean>,
    private val onAssetChecked: Function2<String, Boolean, Unit>,
) : n_2<g0.b_2, Int, j_2, Int, Unit> {

    override fun invoke(lazyItemScope: g0.b_2, index: Int, composer: j_2, changed: Int) {
        // When bits 0x70 carry nothing for index, this records 32 if composer.c(index) is true and
        // 16 otherwise.
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.c(index)) 32 else 16) else changed
        // The body is skipped only when the masked flags equal 144 and composer.i() is true.
        if ((dirty and 0x2d1) == 144 && composer.i()) {
            composer.D()
        } else {
            val asset = searchResults.a(index)
            // If a(index) returns null, this slot renders no row.
            if (asset != null) {
                val isAssetSelected = shouldCheckBox.invoke(asset.symbol)
                AssetRow(
                    asset.name,
                    asset.symbol,
                    asset.icon,
                    AssetRowAction.Checkable(AssetCheckedCallback(onAssetChecked, asset, isAssetSelected, 0), isAssetSelected),
                    null,
                    0,
                    AssetCheckedCallback(onAssetChecked, asset, isAssetSelected, 1),
                    composer,
                    InvestmentAssetIcon.`$stable` shl 6,
                    48
                )
            }
        }
    }
}
