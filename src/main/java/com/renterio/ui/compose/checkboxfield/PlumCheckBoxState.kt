package com.renterio.ui.compose.checkboxfield

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renterio.stonefruit.theme.ThemeColors
import theme.checkBoxBackgroundColor

/** The look of a LabeledCheckBox: normal, or flagged as an error. */
enum class PlumCheckBoxState {
    NORMAL,
    ERROR;

    /** The tick box colour for this state; a disabled box takes the palette's disabled tone. */
    @Composable
    fun asColor(enabled: Boolean): Color {
        val palette = ThemeColors.of(MaterialTheme.colors.isLight)
        return when {
            !enabled -> Color(palette.disabledTone)
            this == ERROR -> Color(palette.error)
            else -> MaterialTheme.colors.checkBoxBackgroundColor
        }
    }
}
