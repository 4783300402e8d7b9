package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.renterio.stonefruit.theme.ThemeColors

// The deposit circle's gradient colours (the recurring deposit set-up's "to" row), each one role of
// the Stonefruit palette of the current light or dark mode, as theme/ThemeColorAccessors.kt reads them.

private fun ColorScheme.palette(): ThemeColors = ThemeColors.of(background.luminance() > 0.5f)

val ColorScheme.depositCircleStart: Color @Composable get() = Color(palette().primary)

val ColorScheme.depositCircleEnd: Color @Composable get() = Color(palette().secondary)

/** The cash ISA's own end colour of the circle. */
val ColorScheme.briteRenAccent: Color @Composable get() = Color(palette().tertiary)
