package com.renterio.ui.compose.badge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The icons of [content] side by side, each laid over the end of the one before it (the home brain
 * widget's set of rules or investments): [spacing] is the share of a 40dp icon that the next one
 * covers, as badgeList overlaps its logos. With [isPrimaryColors] the icons draw in the theme's
 * primary colour, else in its on-surface colour; [onClick], when given, makes the row clickable.
 */
@Composable
fun Badge(
    spacing: Float,
    modifier: Modifier = Modifier,
    isPrimaryColors: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val contentColor = if (isPrimaryColors) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Row(
            modifier = modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
            horizontalArrangement = Arrangement.spacedBy((-40 * spacing).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}
