/*
 * Groups a title colour and a subtitle colour into one value.
 */
package app.promo

import androidx.compose.ui.graphics.Color

data class TextColors(
    val title: Color,
    val subtitle: Color
)
