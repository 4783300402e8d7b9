/*
 * Draws a circular progress ring. A full track circle is drawn first, and an arc on top of it
 * sweeps clockwise from twelve o'clock in proportion to a progress state value.
 */
package com.renterio.banks_impl.ui.institutionconnection

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class ProgressArcDrawer(
    private val trackColor: Color,
    private val arcColor: Color,
    private val progress: State<Float>
) : (DrawScope) -> Unit {
    /**
     * progress.value is read inside the draw call, so a change to it triggers a redraw without
     * recreating the drawer.
     */
    override fun invoke(drawScope: DrawScope) {
        val borderWidth = with(drawScope) { 4.dp.toPx() }

        // Draw the track ring
        drawScope.drawCircle(
            color = trackColor,
            style = Stroke(width = borderWidth)
        )

        // Progress 0.25 gives a 90° sweep; values above 1 sweep past a full circle.
        val sweepAngle = 360f * progress.value

        // Draw the progress arc starting from the top
        val progressBorderWidth = with(drawScope) { 4.dp.toPx() }
        // In Compose, 0° points to three o'clock, so -90° starts the arc at the top.
        drawScope.drawArc(
            color = arcColor,
            startAngle = -90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            style = Stroke(width = progressBorderWidth)
        )
    }
}
