/*
 * Groups the text styles and colors used by the row composables, with disabledTextColor replacing
 * each color when a row is disabled.
 */
package app.singleton

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

public data class TextStyles(
    val labelStyle: TextStyle,
    val labelColor: Color,
    val subtitleStyle: TextStyle,
    val subtitleColor: Color,
    val disabledTextColor: Color,
    val valueStyle: TextStyle,
    val valueColor: Color,
)
