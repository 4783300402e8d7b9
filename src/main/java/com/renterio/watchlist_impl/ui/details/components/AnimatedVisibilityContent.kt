/*
 * Renders an ellipsis icon button that can only be called inside an AnimatedVisibilityScope,
 * meaning within an animated-visibility block, and passes every tap to onClick.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.res.painterResource
import app.resources.DrawableRes
import androidx.compose.runtime.Composable

@Composable
internal fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        content = { Icon(painterResource(DrawableRes.ic_ellipsis), contentDescription = String()) },
    )
}
