/*
 * Holds the colors for an item's title, subtitle, amount and amount-subtitle text.
 */
package app.brain.status

import androidx.compose.ui.graphics.Color

data class TextColors(
    val title: Color,
    val subtitle: Color,
    val amount: Color,
    val amountSubtitle: Color
)
