/*
 * Supplies three chip color sets, each read from the current MaterialTheme colors during
 * composition, so each must be called from a composable. The default set takes its first color
 * from tertiaryFixedColor and uses surfaceContainerColor for both the second and third. The
 * disabled and selected sets take a fixed Palette background first and repeat one theme-derived
 * color for the other two.
 */
package app.ui.content

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renterio.stonefruit.theme.ThemeColors
import design.Palette
import remote.image.onSurfaceDisabledColor
import remote.image.onSurfaceMutedColor
import remote.image.surfaceContainerColor
import remote.image.tertiaryFixedColor

internal object ColorSchemes {
    @Composable
    fun defaultColors(): ColorTriple =
        MaterialTheme.colors.let {
            // Second and third share one value, so in ChipContent the text, end icon and loading
            // indicator all get the same color.
            ColorTriple(
                first = it.tertiaryFixedColor(),
                second = it.surfaceContainerColor(),
                third = it.surfaceContainerColor(),
            )
        }

    @Composable
    fun disabledColors(): ColorTriple =
        MaterialTheme.colors.let {
            val isLight = it.isLight
            // The theme tone is read but the fixed palette color is used
            val muted = Color(ThemeColors.of(isLight).disabledTone)
            ColorTriple(
                first = Palette.disabledBackground,
                second = it.onSurfaceDisabledColor(),
                third = it.onSurfaceDisabledColor(),
            )
        }

    @Composable
    fun selectedColors(): ColorTriple =
        MaterialTheme.colors.let {
            val isLight = it.isLight
            // The theme tone is read but the fixed palette color is used
            val muted = Color(ThemeColors.of(isLight).selectedTone)
            ColorTriple(
                first = Palette.selectedBackground,
                second = it.onSurfaceMutedColor(),
                third = it.onSurfaceMutedColor(),
            )
        }
}
