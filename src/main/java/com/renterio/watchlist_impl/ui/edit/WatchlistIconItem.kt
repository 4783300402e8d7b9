/*
 * Draws the stored watchlist icon as one lazy list item and passes WatchlistIconView the Large
 * spacing spec.
 */
package com.renterio.watchlist_impl.ui.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renterio.watchlist.domain.models.WatchlistIcon
import app.sizing.SpacingSpec
import app.sizing.WatchlistIconView

class WatchlistIconItem(val icon: WatchlistIcon) {
    @Composable
    fun LazyItemScope.Content() {
        WatchlistIconView(this@WatchlistIconItem.icon, SpacingSpec.Large)
    }
}
