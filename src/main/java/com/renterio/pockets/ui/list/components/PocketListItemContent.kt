/*
 * Wraps one save-view pocket item as a lazy-list item renderer. Calling the instance with a
 * LazyItemScope draws PocketListItem with fixed padding and animated placement, and it routes
 * clicks to the onClick callback of the Pockets object given at construction.
 */
package com.renterio.pockets.ui.list.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.pockets.ui.list.components.pockets.PocketListItem
import com.renterio.pockets.ui.list.save.Pockets
import com.renterio.pockets.ui.list.save.SaveView.PocketListItem as SaveViewPocketListItem

import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Lazy list item content showing a single [PocketListItem].
 */
class PocketListItemContent(private val item: SaveViewPocketListItem, private val callbacks: Pockets) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // animateItemPlacement needs the LazyItemScope receiver, which is why the modifier is
            // built inside with(scope). Position changes start after a 300 ms delay.
            val modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .animateItemPlacement(tween(delayMillis = 300))

            PocketListItem(item, modifier, callbacks.onClick)
        }
    }
}
