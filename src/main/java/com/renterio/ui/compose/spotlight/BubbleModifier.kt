/*
 * Draws a rounded bubble behind content and makes room for an arrow on the top or bottom edge. The
 * layout step measures the content, adds the arrow offset to the height and rebuilds a shared Path
 * for the body. The draw step fills that path with the fill colour and then draws the content over
 * it. The offset sits inside the draw step, so when the arrow is on top it moves only the content
 * down, not the drawn body.
 */
package com.renterio.ui.compose.spotlight

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

fun Modifier.bubbleBackground(bubbleState: BubbleState): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        properties["bubbleState"] = bubbleState
    },
) {
    // Kept across recompositions and rebuilt on every measure, so the layout step must run before
    // the path is drawn.
    val path = remember { Path() }
    val arrowPosition = bubbleState.arrowPosition
    Modifier
        .layout { measurable, constraints ->
            // The bubble grows by the arrow's height
            val arrowSizePx = (density * bubbleState.arrowOffset.value).roundToInt()
            val placeable = measurable.measure(constraints)
            val width = constraints.constrainWidth(placeable.width)
            val height = constraints.constrainHeight(placeable.height + arrowSizePx)
            // Unrounded, unlike the pixel count above: 5dp at density 1.5 adds 8px to the height
            // but insets the body by 7.5px.
            val arrowPx = bubbleState.arrowOffset.value * density
            // The rounded body leaves the arrow's space free on the arrow's side
            val rect = if (arrowPosition != ArrowPosition.BOTTOM_LEFT && arrowPosition != ArrowPosition.BOTTOM_RIGHT) {
                Rect(0f, arrowPx, width.toFloat(), height.toFloat())
            } else {
                // Example: width 100, height 60 and offset 8dp at density 2 give a body from y 0
                // to 44, leaving 16px below it.
                Rect(0f, 0f, width.toFloat(), height - arrowPx)
            }
            // Without a reset, each measure would add another rectangle to the same reused path.
            path.reset()
            val cornerRadiusPx = bubbleState.cornerRadius.value * density
            path.addRoundRect(RoundRect(rect, CornerRadius(cornerRadiusPx, cornerRadiusPx)))
            layout(width, height) {
                placeable.place(0, 0)
            }
        }
        .drawWithContent {
            drawPath(path, bubbleState.fillColor)
            drawContent()
        }
        // Content sits below an arrow at the top
        .offset(
            y = if (arrowPosition == ArrowPosition.TOP_LEFT || arrowPosition == ArrowPosition.TOP_RIGHT) {
                bubbleState.arrowOffset
            } else {
                0.dp
            },
        )
}
