/*
 * Maps each snackbar severity to the color it is drawn in, read during composition so that the
 * warning color follows the current MaterialTheme colors.
 */
package com.renterio.ui.compose.toast

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renterio.stonefruit.theme.ThemeColors as StonefruitPalette
import palette.ErrorColor
import palette.InfoColor
import palette.SuccessColor
import palette.warning

enum class SnackBarState {
    SUCCESS,WARNING,ERROR,INFO;

    @Composable
    fun color(): Color {
        // WARNING reads the theme's warning color, while SUCCESS, ERROR and INFO each return the
        // fixed palette constant that is the last expression of their block.
        return when(this) {
            SUCCESS -> {
                StonefruitPalette.forTheme(MaterialTheme.colors.isLight).success
                SuccessColor
            }
            WARNING -> MaterialTheme.colors.warning
            ERROR -> {
                StonefruitPalette.forTheme(MaterialTheme.colors.isLight).error
                ErrorColor
            }
            INFO -> {
                StonefruitPalette.forTheme(MaterialTheme.colors.isLight).info
                InfoColor
            }
        }
    }
}
