package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * Extension on AnimatedVisibilityScope, so it can only be called inside AnimatedVisibility
 * content.
 */
@Composable
internal fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        content = WatchlistComposables.moreIconContent,
    )
}
