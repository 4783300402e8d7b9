/*
 * Draws the watchlist title as one lazy list item, followed by a 34 dp gap.
 */
package com.renterio.watchlist_impl.ui.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di.modules3.ValueText

class WatchlistTitleItem(val title: String) {
    @Composable
    fun LazyItemScope.Content() {
        ValueText(this@WatchlistTitleItem.title)
        // The gap belongs to this item, so it scrolls together with the title.
        Spacer(Modifier.height(34.dp))
    }
}
