/*
 * Holds the filled and unfilled colors of a progress indicator.
 */
package app.brain.status

import androidx.compose.ui.graphics.Color

data class ProgressColors(
    val filled: Color,
    val unfilled: Color
)
