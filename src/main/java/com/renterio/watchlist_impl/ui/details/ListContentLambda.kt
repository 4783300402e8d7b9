package com.renterio.watchlist_impl.ui.details

import J0.ComposableLambdaImpl
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.vrp_impl.ui.manage.edit.ManageLambdaDispatcher
import g0.LazyListScope

class ListContentLambda(
    private val showAddAssets: Boolean,
    private val state: WatchlistDetailsState,
    private val onAddAssetPressed: () -> Unit,
    private val onAssetPressed: (InvestmentAsset) -> Unit
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(LazyColumn: LazyListScope) {
        // The header item is always first, followed by a spacer.
        LazyColumn.item(
            content = ComposableLambdaImpl(
                -378788637,
                true,
                AssetIconItemLambda(state)
            )
        )
        LazyColumn.item(
            content = ComposableSingletons.itemSpacerLambda
        )
        // With showAddAssets set, the add-assets button replaces the asset rows, so the two never
        // appear together.
        if (showAddAssets) {
            LazyColumn.item(
                content = ComposableLambdaImpl(
                    1069786664,
                    true,
                    AddAssetsButtonLambda(onAddAssetPressed)
                )
            )
        } else {
            val assets = state.assets
            val assetKey = ManageLambdaDispatcher(11)
            LazyColumn.items(
                count = assets.size,
                key = { index -> assetKey.invoke(assets[index]) },
                contentType = { null },
                itemContent = ComposableLambdaImpl(
                    -632812321,
                    true,
                    AssetItemLambda(assets, onAssetPressed)
                )
            )
        }
    }
}
