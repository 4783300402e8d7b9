package app.brain.status

import androidx.compose.ui.graphics.Color

/**
 * Container for icon tint and background colors.
 * 
 * @property tint The color used to tint the icon
 * @property background The color used behind the icon
 */
data class IconColors(
    val tint: Color,
    val background: Color
)
