package palette

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.renterio.stonefruit.theme.ThemeColors

// Fixed state colours of the Stonefruit palette (same ARGB in light and dark), and the colours read
// off the Material 2 Colors / Material 3 ColorScheme of the current mode.

val SuccessColor = Color(0xFF00806A)
val ErrorColor = Color(0xFFCC423F)
val InfoColor = Color(0xFF0037FF)

/** The scrim drawn under a blocking overlay (the palette's 40% shade). */
val OverlayBackground = Color(0x66101827)

/** The ring under a countdown's progress arc. */
val TrackColor = Color(0x1F101827)

/** A countdown's progress arc: the palette's primary colour of the current mode. */
@Composable
fun Colors.progressColor(): Color = Color(ThemeColors.of(isLight).primary)

private fun ColorScheme.palette(): ThemeColors = ThemeColors.of(background.luminance() > 0.5f)

/** A text button's label (the subscription checklist's Manage): the palette's primary colour of the current mode. */
val MaterialTheme.accentTextColor: Color
    @Composable get() = colors.progressColor()

val Colors.warning: Color
    @Composable get() = Color(ThemeColors.of(isLight).highlight)

val ColorScheme.orbitingDots: Color
    @Composable get() = Color(palette().primary)

val ColorScheme.loadingIndicator: Color
    @Composable get() = Color(palette().primary)
