/*
 * Bundles a start colour, an end colour and a border stroke into one style value.
 */
package app.spend

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color

class GradientStyle(
    val startColor: Color,
    val endColor: Color,
    val shape: BorderStroke
)
