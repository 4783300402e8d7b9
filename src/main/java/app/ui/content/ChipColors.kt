package app.ui.content

import androidx.compose.ui.graphics.Color

/**
 * A chip's colours: its background (first), its text (second) and its icons (third), as the colour
 * sets of ColorSchemes give them.
 */
interface ChipColors {
    val first: Color
    val second: Color
    val third: Color
}
