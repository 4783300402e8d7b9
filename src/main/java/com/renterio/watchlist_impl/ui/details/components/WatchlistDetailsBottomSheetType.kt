/*
 * Selects which content the watchlist details sheet shows: its settings or the add-assets search.
 */
package com.renterio.watchlist_impl.ui.details.components

enum class WatchlistDetailsBottomSheetType {
    SETTINGS,
    ADD_ASSETS
}
