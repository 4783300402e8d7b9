/*
 * Holds three chip colors as a plain ChipColors implementation.
 */
package app.ui.content

import androidx.compose.ui.graphics.Color

class ColorTriple(
    override val first: Color,
    override val second: Color,
    override val third: Color,
) : ChipColors
