/*
 * Describes one colored arc by its start angle and sweep angle.
 */
package donut

import androidx.compose.ui.graphics.Color

data class DonutPathDataEntry(
    val color: Color,
    val startAngle: Float,
    val sweepAngle: Float
)
