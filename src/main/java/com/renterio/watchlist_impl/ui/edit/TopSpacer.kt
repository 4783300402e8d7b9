/*
 * Shows an empty 50 dp gap as one lazy list item; WatchlistEditComposables wraps it in
 * topSpacerLambda.
 */
package com.renterio.watchlist_impl.ui.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TopSpacer {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(Modifier.height(50.dp))
    }
}
