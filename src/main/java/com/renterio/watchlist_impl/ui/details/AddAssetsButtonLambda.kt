/*
 * Composable wrapper that draws EmptyDetailsView with the click callback supplied at construction.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.runtime.Composable
import com.renterio.watchlist_impl.ui.details.components.EmptyDetailsView

class AddAssetsButtonLambda(
    private val onAddAssetsClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        EmptyDetailsView(onAddAssetsClick)
    }
}
