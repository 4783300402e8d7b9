/*
 * Adds a vertical scrollbar that fades in while a LazyList scrolls and fades out afterwards. Alpha
 * animates toward 0.6 over 150 ms during a scroll and back to 0 over 500 ms once it stops. At draw
 * time the drawn height is split evenly among all items. That gives the thumb's length and a
 * target offset, which is written to state that an animation follows. The thumb is drawn only
 * while scrolling or while still fading out.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

fun Modifier.verticalScrollIndicator(
    state: LazyListState,
    width: Dp = 4.dp,
    offsetX: Dp = 3.dp,
) = composed {

    val isScrolling = state.isScrollInProgress
    val targetAlpha = if (isScrolling) 0.6f else 0f
    val duration = if (isScrolling) 150 else 500

    // This is written from the draw phase, and offsetY animates toward it, so the thumb glides to
    // each new position over the following frames.
    var scrollbarOffsetY by remember { mutableFloatStateOf(0f) }

    // Counter for our visible state
    var visibleItemsSize by remember { mutableIntStateOf(0) }

    val offsetY by animateFloatAsState(targetValue = scrollbarOffsetY)

    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = duration)
    )

    val color = MaterialTheme.colorScheme.onSurface
    // Checking alpha as well keeps the thumb drawn during the fade-out after scrolling ends.
    val needDrawScrollbar = isScrolling || alpha > 0.0f
    drawWithContent {
        drawContent()
        val firstVisibleElementIndex =
            state.layoutInfo.visibleItemsInfo.firstOrNull()?.index
        // No visible items means an empty list, so nothing is drawn and the division by the item
        // count is never reached.
        if (needDrawScrollbar && firstVisibleElementIndex != null) {
            // Example: a 1000 px tall area with 50 items gives 20 px per item, so a first visible
            // index of 10 targets offset 200.
            val elementHeight = this.size.height / state.layoutInfo.totalItemsCount
            scrollbarOffsetY = elementHeight * firstVisibleElementIndex
            val currentVisibleItemsSize = state.layoutInfo.visibleItemsInfo.size
            // Update visibleItemsSize only when we changed more than 1 element
            if (abs(currentVisibleItemsSize - visibleItemsSize) > 1) {
                // A change of exactly one item, such as a partly shown row entering or leaving,
                // leaves the thumb length unchanged.
                visibleItemsSize = currentVisibleItemsSize
            }
            // Example: 8 visible items at 20 px each give a 160 px thumb.
            val heightPoint = (elementHeight * visibleItemsSize)
            // The thumb sits width plus offsetX in from the right edge, and a corner radius equal
            // to the width rounds its ends.
            drawRoundRect(
                color = color,
                topLeft = Offset(
                    x = this.size.width - width.toPx() - offsetX.toPx(),
                    y = offsetY
                ),
                size = Size(width.toPx(), heightPoint),
                cornerRadius = CornerRadius(width.toPx(), width.toPx()),
                alpha = alpha
            )
        }
    }
}
