package com.renterio.ui.compose.spotlight

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Shows [content] and, while [show] is set, a bubble with [title] and [subtitle] beside it: tapping
 * the bubble calls [onClick]; [content] (a close icon for its callers) is where they dismiss it
 * ([onDismiss]). [direction] is the side the bubble would point from; this one places it in line.
 */
@Composable
fun SpotlightShowcase(
    title: String,
    subtitle: String,
    direction: SpotlightPositionDirection,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    show: Boolean,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        if (show) {
            Column(modifier = Modifier.clickable(onClick = onClick).padding(8.dp)) {
                Text(text = title, maxLines = titleMaxLines, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.subtitle2)
                Text(text = subtitle, style = MaterialTheme.typography.body2)
                content()
            }
        }
    }
}
