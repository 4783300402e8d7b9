/*
 * Asset search callbacks, each a no-op until a caller supplies its own.
 */
package com.renterio.watchlist_impl.ui.details

data class SearchActions(
    val onTextChanged: (String) -> Unit = {},
    val onAssetChecked: (String, Boolean) -> Unit = { _, _ -> },
    val onAddToListPressed: () -> Unit = {},
)
