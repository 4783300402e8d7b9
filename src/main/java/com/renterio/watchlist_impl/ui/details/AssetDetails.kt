/*
 * A bottom sheet action that carries a single asset symbol.
 */
package com.renterio.watchlist_impl.ui.details

data class AssetDetails(
    val symbol: String,
) : BottomSheetAction
