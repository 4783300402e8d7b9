/*
 * Places content in a square of the given size and, when a badge is supplied, overlays it in the
 * bottom end corner at half that size. The content shrinks on its end and bottom so the badge
 * covers only part of it. The badge lambda receives size/32 as its outline width.
 */
package com.solnoza.payments.ui.screens.result.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.theme.Theme

@Composable
internal fun BoxWithBadge(
    modifier: Modifier = Modifier,
    size: Dp = 64.dp,
    badge: (@Composable (overlapOffset: Dp) -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier.size(size)
    ) {
        // leave room at the bottom end for the badge to overlap
        val badgeOffset = if (null != badge) size / 8 else 0.dp
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = badgeOffset, bottom = badgeOffset)
        ) { content() }

        // Declared after the content, so the badge is drawn above it.
        if (null != badge) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomEnd
            ) {
                Box(
                    modifier = Modifier.size(size / 2)
                ) {
                    badge(size / 32)
                }
            }
        }
    }
}

@Preview
@Composable
fun BoxWithBadgePreview() {
    // Empty content at the default size, so only the ok badge is visible.
    Theme {
        BoxWithBadge(
            badge = { BadgeOk(outlineStrokeWidth = it) }
        ) {}
    }
}
