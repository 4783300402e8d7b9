package app.spend

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color

/**
 * The colours of one month choice button (choiceButtonColors, MonthChoiceButton): its text, its
 * fill and its outline, null for none.
 */
internal data class ChipColors(
    val contentColor: Color,
    val containerColor: Color,
    val borderStroke: BorderStroke?,
)
