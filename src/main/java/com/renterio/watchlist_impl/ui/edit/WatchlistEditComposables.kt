/*
 * Holds the two spacer item bodies as composable lambdas with a LazyItemScope receiver, created
 * once in this object.
 */
package com.renterio.watchlist_impl.ui.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

object WatchlistEditComposables {
    val topSpacerLambda: @Composable LazyItemScope.() -> Unit =
        { with(TopSpacer) { Content() } }
    val bottomSpacerLambda: @Composable LazyItemScope.() -> Unit =
        { with(BottomSpacer) { Content() } }
}
