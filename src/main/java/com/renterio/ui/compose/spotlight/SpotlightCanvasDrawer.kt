/*
 * Paints a 70% black scrim over the whole draw area, then erases a circle of radius cornerRadius
 * from it so the target shows through.
 */
package com.renterio.ui.compose.spotlight

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class SpotlightCanvasDrawer(
    private val cornerRadius: Float,
    private val coordinates: TargetCoordinates,
    private val width: Float,
    private val height: Float
) : (DrawScope) -> Unit {

    /**
     * BlendMode.Clear makes the circle's pixels transparent instead of painting over them, so the
     * fully transparent color has no effect on the result.
     */
    override fun invoke(drawScope: DrawScope) {
        // 1. Draw the dark overlay
        drawScope.drawRect(color = Color.Black.copy(alpha = 0.7f))
        // 2. Clear a circular hole in the overlay around the target
        drawScope.drawCircle(
            color = Color.Black.copy(alpha = 0f),
            radius = cornerRadius,
            center = Offset(width, height),
            blendMode = BlendMode.Clear,
        )
    }
}
