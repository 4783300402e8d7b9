/*
 * Composable header item that draws Header with the watchlist icon, name and content count from
 * the state.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.watchlist_impl.ui.details.components.Header

class AssetIconItemLambda(private val state: WatchlistDetailsState) {

    @Composable
    operator fun invoke() {
        val icon = state.icon
        // Nothing is drawn unless both icon and name are non-null; the count alone never produces
        // a header.
        if (icon != null) {
            val name = state.name
            if (name != null) {
                Header(icon, name, state.contentCount, Modifier)
            }
        }
    }
}
