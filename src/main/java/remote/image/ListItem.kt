/*
 * Defines a fixed light color palette, and a composable wrapper that applies it to any content
 * together with the app's typography, shapes and ripple theme.
 */
package remote.image

import android.annotation.SuppressLint
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The lint suppression is needed because background and surface are both white but take different
 * on-colors, ghost and slate.
 */
@SuppressLint("ConflictingOnColor")
val listItemColors =
    Colors(
        primary = black,
        primaryVariant = accent,
        secondary = accent,
        secondaryVariant = steel,
        background = white,
        surface = white,
        error = errorColor,
        onPrimary = white,
        onSecondary = white,
        onBackground = ghost,
        onSurface = slate,
        onError = white,
        isLight = true,
    )

@Composable
fun ListItemContent(
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colors = listItemColors,
        typography = AppTextStyles.typography,
        shapes = AppShapes.shapes,
    ) {
        // The ripple theme is provided inside MaterialTheme so it overrides the ripple theme that
        // MaterialTheme supplies itself.
        CompositionLocalProvider(LocalRippleTheme provides AppRippleTheme, content = content)
    }
}

