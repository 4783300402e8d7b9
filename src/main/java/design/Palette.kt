package design

import androidx.compose.ui.graphics.Color

/**
 * The fixed chip backgrounds ColorSchemes reads (the same in light and dark themes).
 */
object Palette {
    val disabledBackground = Color(0xFFEEEEEE)
    val selectedBackground = Color(0xFFE3ECFA)
}
