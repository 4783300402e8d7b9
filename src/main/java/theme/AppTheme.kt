package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.renterio.stonefruit.theme.ThemeColors

/**
 * The app's Compose theme: Material colours made from the Stonefruit palette of the system's light
 * or dark mode, around [content].
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val isLight = !isSystemInDarkTheme()
    MaterialTheme(colors = appColors(isLight), content = content)
}

/** Material Colors for one mode, each slot one role of the palette. */
fun appColors(isLight: Boolean): Colors {
    val p = ThemeColors.of(isLight)
    return Colors(
        primary = Color(p.primary),
        primaryVariant = Color(p.primaryDim),
        secondary = Color(p.secondary),
        secondaryVariant = Color(p.secondaryFixed),
        background = Color(p.background),
        surface = Color(p.cardBackground),
        error = Color(p.error),
        onPrimary = Color(p.onSecondary),
        onSecondary = Color(p.onSecondary),
        onBackground = Color(p.text),
        onSurface = Color(p.text),
        onError = Color(p.onSecondary),
        isLight = isLight,
    )
}

/** Reads of the theme [AppTheme] provides, as callers name them (AppTheme.colors, AppTheme.colors()). */
object AppTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colors

    @Composable
    @ReadOnlyComposable
    fun colors(): Colors = MaterialTheme.colors

    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography
}

fun Colors.isDark(): Boolean = !isLight
