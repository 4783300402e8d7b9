/*
 * Sealed set of sheet actions; AssetDetails and EditList also implement it from this package.
 */
package com.renterio.watchlist_impl.ui.details

sealed interface BottomSheetAction {
    object Dismiss : BottomSheetAction

    data class ShowAssetsAddedMessage(
        val assetSymbolsCommaSeparated: String,
        val listName: String,
    ) : BottomSheetAction
}
