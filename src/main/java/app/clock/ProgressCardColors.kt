/*
 * Exposes three named colors through TimeSource for ProgressActionCard: startTimeMillis returns
 * progressColor, nowMillis returns titleColor, and endTimeMillis returns subtitleColor.
 */
package app.clock

import androidx.compose.ui.graphics.Color

class ProgressCardColors(
    val progressColor: Color,
    val titleColor: Color,
    val subtitleColor: Color,
) : TimeSource {
    override val startTimeMillis: Color
        get() = progressColor

    override val endTimeMillis: Color
        get() = subtitleColor

    override val nowMillis: Color
        get() = titleColor
}
