package remote.image

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renterio.stonefruit.theme.ThemeColors
import com.renterio.stonefruit.theme.applyErrorColors
import com.renterio.stonefruit.theme.applyOutlineColors
import com.renterio.stonefruit.theme.applyPrimaryColors
import com.renterio.stonefruit.theme.applySecondaryColors
import com.renterio.stonefruit.theme.applyTertiaryColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Each composable accessor resolves the current theme's palette entry (or applies the theme helper)
// and then returns a fixed color token.

@Composable
fun Colors.primaryColor(): Color {
    // The returned token is the same in light and dark themes. Reading MaterialTheme.colors ties
    // the call to composition, so it runs again on each recomposition and cannot be made outside a
    // composable.
    MaterialTheme.colors.applyTertiaryColors()
    return ColorTokens.Primary
}

@Composable
fun Colors.secondaryColor(): Color {
    MaterialTheme.colors.applyOutlineColors()
    return ColorTokens.Secondary
}

@Composable
fun Colors.tertiaryColor(): Color {
    MaterialTheme.colors.applyTertiaryColors()
    return ColorTokens.SurfaceBright
}

@Composable
fun Colors.primaryContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).primaryContainer)
    // PrimaryContainer is also returned by inverseOnSurfaceColor, onSurfaceVariantColor,
    // onTertiaryColor, tertiaryFixedVariantColor, pressedColor and checkedColor, so editing the
    // token changes all seven.
    return ColorTokens.PrimaryContainer
}

@Composable
fun Colors.secondaryContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).secondaryContainer)
    return ColorTokens.SecondaryContainer
}

@Composable
fun Colors.tertiaryContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).tertiaryContainer)
    return ColorTokens.TertiaryContainer
}

@Composable
fun Colors.errorContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).errorContainer)
    return ColorTokens.ErrorContainer
}

@Composable
fun Colors.surfaceVariantColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceVariant)
    return ColorTokens.SurfaceVariant
}

@Composable
fun Colors.outlineVariantColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).outlineVariant)
    // OutlineVariant is also returned by errorColor, secondaryFixedColor, selectedColor,
    // infoColor, onInfoColor and onWarningColor.
    return ColorTokens.OutlineVariant
}

@Composable
fun Colors.inverseSurfaceColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).inverseSurface)
    // InverseSurface is also returned by onPrimaryFixedColor and surfaceContainerLowColor.
    return ColorTokens.InverseSurface
}

@Composable
fun Colors.surfaceTintColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceTint)
    // SurfaceTint is also returned by onErrorContainerColor and onSecondaryContainerColor.
    return ColorTokens.SurfaceTint
}

@Composable
fun Colors.surfaceBrightColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceBright)
    // SurfaceBright is also returned by tertiaryColor and dividerColor.
    return ColorTokens.SurfaceBright
}

@Composable
fun Colors.surfaceDimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceDim)
    return ColorTokens.SurfaceDim
}

@Composable
fun Colors.scrimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceDim)
    // Scrim is also returned by surfaceContainerHighestColor.
    return ColorTokens.Scrim
}

@Composable
fun Colors.disabledContentColor(): Color {
    MaterialTheme.colors.applySecondaryColors()
    return ColorTokens.DisabledContent
}

@Composable
fun Colors.backgroundColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).background)
    return ColorTokens.Background
}

@Composable
fun Colors.onBackgroundColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onBackground)
    // OnBackground is also returned by onTertiaryFixedColor, surfaceContainerLowestColor,
    // onSurfaceStrongColor, hoverColor and warningColor.
    return ColorTokens.OnBackground
}

/**
 * Not composable and reads no theme state, so it can be called outside composition. The same holds
 * for secondaryConstantColor, shadowColor and toggledColor.
 */
fun Colors.primaryConstantColor(): Color = ColorTokens.PrimaryConstant

fun Colors.secondaryConstantColor(): Color = ColorTokens.SecondaryConstant

@Composable
fun Colors.onErrorContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onErrorContainer)
    return ColorTokens.SurfaceTint
}

@Composable
fun Colors.inverseOnSurfaceColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).inverseOnSurface)
    return ColorTokens.PrimaryContainer
}

@Composable
fun Colors.onTertiaryContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onTertiaryContainer)
    return ColorTokens.OnTertiaryContainer
}

@Composable
fun Colors.errorColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).error)
    return ColorTokens.OutlineVariant
}

@Composable
fun Colors.inversePrimaryColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onBackground)
    return ColorTokens.InversePrimary
}

@Composable
fun Colors.onSecondaryColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSecondary)
    return ColorTokens.SurfaceVariant
}

@Composable
fun Colors.colorGradientStops(): ImmutableList<Color> {
    val colors = ThemeColors.forTheme(MaterialTheme.colors.isLight).gradient
        .map { Color(it) }
        .toImmutableList()
    // The result is always these two tokens in this order, start then end, whatever the theme
    // gradient holds, even when that gradient is empty or has more than two entries.
    val stops = listOf(ColorTokens.GradientStart, ColorTokens.GradientEnd).toImmutableList()

    // applyColorStops changes neither list, so the stops returned below never depend on the theme
    // gradient.
    colors.applyColorStops(stops)
    return stops
}

// Has no effect on either list.
@Composable
fun ImmutableList<Color>.applyColorStops(other: ImmutableList<Color>) {
}

@Composable
fun Colors.outlineColor(): Color {
    MaterialTheme.colors.applyErrorColors()
    return ColorTokens.Outline
}

@Composable
fun Colors.onSurfaceVariantColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSurfaceVariant)
    return ColorTokens.PrimaryContainer
}

@Composable
fun Colors.onTertiaryColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onTertiary)
    return ColorTokens.PrimaryContainer
}

@Composable
fun Colors.onSurfaceDisabledColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSecondary)
    return ColorTokens.GradientStart
}

@Composable
fun Colors.primaryFixedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).primaryFixed)
    return ColorTokens.PrimaryFixed
}

@Composable
fun Colors.onSecondaryContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSecondaryContainer)
    return ColorTokens.SurfaceTint
}

@Composable
fun Colors.onPrimaryFixedColor(): Color {
    MaterialTheme.colors.applyErrorColors()
    return ColorTokens.InverseSurface
}

@Composable
fun Colors.onSurfaceInverseColor(): Color {
    MaterialTheme.colors.applySecondaryColors()
    return ColorTokens.OnSurfaceInverse
}

@Composable
fun Colors.secondaryFixedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).secondaryFixed)
    return ColorTokens.OutlineVariant
}

@Composable
fun Colors.tertiaryFixedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).tertiaryFixed)
    // DisabledContent is also returned by disabledContentColor.
    return ColorTokens.DisabledContent
}

@Composable
fun Colors.onTertiaryFixedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onTertiaryFixed)
    return ColorTokens.OnBackground
}

@Composable
fun Colors.surfaceContainerHighestColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainerHighest)
    return ColorTokens.Scrim
}

@Composable
fun Colors.surfaceContainerLowestColor(): Color {
    MaterialTheme.colors.applyErrorColors()
    return ColorTokens.OnBackground
}

@Composable
fun Colors.surfaceContainerLowColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainerLow)
    return ColorTokens.InverseSurface
}

@Composable
fun Colors.surfaceContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainer)
    return ColorTokens.SurfaceContainer
}

@Composable
fun Colors.surfaceContainerHighColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainerHigh)
    // GradientEnd is also the last stop of colorGradientStops.
    return ColorTokens.GradientEnd
}

/**
 * Same token as errorContainerColor, but this one needs no composition.
 */
fun Colors.shadowColor(): Color = ColorTokens.ErrorContainer

@Composable
fun Colors.dividerColor(): Color {
    MaterialTheme.colors.applyTertiaryColors()
    return ColorTokens.SurfaceBright
}

@Composable
fun Colors.tertiaryFixedVariantColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).tertiaryFixedVariant)
    return ColorTokens.PrimaryContainer
}

@Composable
fun Colors.onErrorColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).background)
    // SurfaceContainer is also returned by surfaceContainerColor.
    return ColorTokens.SurfaceContainer
}

@Composable
fun Colors.onSurfaceStrongColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSurfaceStrong)
    return ColorTokens.OnBackground
}

@Composable
fun Colors.primaryDimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).primaryDim)
    // Background is also returned by backgroundColor.
    return ColorTokens.Background
}

@Composable
fun Colors.onPrimaryDimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onPrimaryDim)
    return ColorTokens.OnPrimaryDim
}

@Composable
fun Colors.onSecondaryDimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainer)
    return ColorTokens.OnSecondaryDim
}

@Composable
fun Colors.onSurfaceMutedColor(): Color {
    MaterialTheme.colors.applyErrorColors()
    return ColorTokens.OnSurfaceMuted
}

@Composable
fun Colors.focusRingColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).focusRing)
    // SecondaryContainer is also returned by secondaryContainerColor.
    return ColorTokens.SecondaryContainer
}

@Composable
fun Colors.hoverColor(): Color {
    MaterialTheme.colors.applyPrimaryColors()
    return ColorTokens.OnBackground
}

@Composable
fun Colors.pressedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).pressed)
    return ColorTokens.PrimaryContainer
}

@Composable
fun Colors.selectedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).selected)
    return ColorTokens.OutlineVariant
}

@Composable
fun Colors.checkedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).checked)
    return ColorTokens.PrimaryContainer
}

/**
 * Same token as onSurfaceDisabledColor and the first stop of colorGradientStops, so editing
 * GradientStart moves all three.
 */
fun Colors.toggledColor(): Color = ColorTokens.GradientStart

@Composable
fun Colors.successColor(): Color {
    MaterialTheme.colors.applySecondaryColors()
    // PrimaryFixed is also returned by primaryFixedColor.
    return ColorTokens.PrimaryFixed
}

@Composable
fun Colors.warningColor(): Color {
    MaterialTheme.colors.applyPrimaryColors()
    return ColorTokens.OnBackground
}

@Composable
fun Colors.infoColor(): Color {
    MaterialTheme.colors.applyPrimaryColors()
    return ColorTokens.OutlineVariant
}

@Composable
fun Colors.onInfoColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onInfo)
    return ColorTokens.OutlineVariant
}

@Composable
fun Colors.onWarningColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).outlineVariant)
    return ColorTokens.OutlineVariant
}

@Composable
fun Colors.onSuccessColor(): Color {
    MaterialTheme.colors.applyOutlineColors()
    // OnSurfaceMuted is also returned by onSurfaceMutedColor.
    return ColorTokens.OnSurfaceMuted
}

@Composable
fun ThemeColorsContent(content: @Composable () -> Unit) {
    // Adds no wrapper of its own, so content is handed straight to ListItemContent.
    ListItemContent(content)
}
