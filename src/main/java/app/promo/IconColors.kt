/*
 * Holds an optional icon tint, where null means untinted, plus a background color.
 */
package app.promo

import androidx.compose.ui.graphics.Color

data class IconColors(
    val tint: Color?,
    val background: Color,
)
