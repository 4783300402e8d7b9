/*
 * Gives Material 2 Colors, and a few Material 3 ColorScheme values, a large set of named colour
 * accessors, each a function with a property twin whose @Composable getter just calls it. The
 * @JvmName and @get:JvmName annotations fix the names Java callers see. In the first part, most
 * accessors ignore their receiver: they read MaterialTheme.colors, either look up a ThemeColors
 * entry or call an apply*Colors helper, and then return a ColorTokens constant, so their result is
 * the same in light and dark mode. The later part builds each Color from
 * ThemeColors.forTheme(isLight) using the receiver's own isLight, so those results follow the
 * mode. Any @Composable member here must be called during composition.
 */
package remote.image

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ColorScheme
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
@JvmName("primaryColor")
fun Colors.primaryColor(): Color {
    // Reads MaterialTheme.colors, not the receiver, so lightColors().primaryColor() and
    // darkColors().primaryColor() make the same call. applyTertiaryColors runs for whatever it
    // does to the theme's Colors, and any value it returns is dropped before ColorTokens.Primary
    // is returned.
    MaterialTheme.colors.applyTertiaryColors()
    return ColorTokens.Primary
}

/**
 * Calls applyOutlineColors instead of doing a palette lookup. The receiver is again unused, and
 * the result is ColorTokens.Secondary in light and dark themes alike.
 */
@Composable
@JvmName("secondaryColor")
fun Colors.secondaryColor(): Color {
    MaterialTheme.colors.applyOutlineColors()
    return ColorTokens.Secondary
}

/**
 * Same body as dividerColor: both call applyTertiaryColors and return ColorTokens.SurfaceBright,
 * which surfaceBrightColor also returns, so changing that token moves all three.
 */
@Composable
@JvmName("tertiaryColor")
fun Colors.tertiaryColor(): Color {
    MaterialTheme.colors.applyTertiaryColors()
    return ColorTokens.SurfaceBright
}

/**
 * Worked case: inside a darkColors() MaterialTheme, isLight is false.
 * forTheme(false).primaryContainer is read and wrapped in Color, that Color is thrown away, and
 * the caller gets ColorTokens.PrimaryContainer, exactly as in a light theme.
 */
@Composable
@JvmName("primaryContainerColor")
fun Colors.primaryContainerColor(): Color {
    // Written as a bare expression statement, so whatever work forTheme and the Color constructor
    // do still happens on every call, even though nothing uses the value.
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).primaryContainer)
    return ColorTokens.PrimaryContainer
}

/**
 * ColorTokens.SecondaryContainer is also what focusRingColor returns.
 */
@Composable
@JvmName("secondaryContainerColor")
fun Colors.secondaryContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).secondaryContainer)
    return ColorTokens.SecondaryContainer
}

/**
 * ColorTokens.TertiaryContainer is returned only here.
 */
@Composable
@JvmName("tertiaryContainerColor")
fun Colors.tertiaryContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).tertiaryContainer)
    return ColorTokens.TertiaryContainer
}

/**
 * ColorTokens.ErrorContainer is also what the non-composable shadowColor returns.
 */
@Composable
@JvmName("errorContainerColor")
fun Colors.errorContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).errorContainer)
    return ColorTokens.ErrorContainer
}

/**
 * ColorTokens.SurfaceVariant is also returned by onSecondaryColor.
 */
@Composable
@JvmName("surfaceVariantColor")
fun Colors.surfaceVariantColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceVariant)
    return ColorTokens.SurfaceVariant
}

/**
 * ColorTokens.OutlineVariant is the most shared token here. errorColor, secondaryFixedColor,
 * selectedColor, infoColor, onInfoColor and onWarningColor return it as well, so editing it
 * recolours all seven roles at once.
 */
@Composable
@JvmName("outlineVariantColor")
fun Colors.outlineVariantColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).outlineVariant)
    return ColorTokens.OutlineVariant
}

/**
 * ColorTokens.InverseSurface is also returned by onPrimaryFixedColor and surfaceContainerLowColor.
 */
@Composable
@JvmName("inverseSurfaceColor")
fun Colors.inverseSurfaceColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).inverseSurface)
    return ColorTokens.InverseSurface
}

/**
 * ColorTokens.SurfaceTint is also returned by onErrorContainerColor and onSecondaryContainerColor.
 */
@Composable
@JvmName("surfaceTintColor")
fun Colors.surfaceTintColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceTint)
    return ColorTokens.SurfaceTint
}

@Composable
@JvmName("surfaceBrightColor")
fun Colors.surfaceBrightColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceBright)
    return ColorTokens.SurfaceBright
}

@Composable
@JvmName("surfaceDimColor")
fun Colors.surfaceDimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceDim)
    return ColorTokens.SurfaceDim
}

/**
 * Looks up surfaceDim, the same entry surfaceDimColor reads, but returns ColorTokens.Scrim, which
 * surfaceContainerHighestColor returns too.
 */
@Composable
@JvmName("scrimColor")
fun Colors.scrimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceDim)
    return ColorTokens.Scrim
}

/**
 * Calls applySecondaryColors, as onSurfaceInverseColor and successColor do.
 * ColorTokens.DisabledContent is also returned by tertiaryFixedColor.
 */
@Composable
@JvmName("disabledContentColor")
fun Colors.disabledContentColor(): Color {
    MaterialTheme.colors.applySecondaryColors()
    return ColorTokens.DisabledContent
}

/**
 * ColorTokens.Background is also what primaryDimColor returns, and so what the primaryDim property
 * returns.
 */
@Composable
@JvmName("backgroundColor")
fun Colors.backgroundColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).background)
    return ColorTokens.Background
}

/**
 * ColorTokens.OnBackground is returned here and by onTertiaryFixedColor,
 * surfaceContainerLowestColor, onSurfaceStrongColor, hoverColor and warningColor.
 */
@Composable
@JvmName("onBackgroundColor")
fun Colors.onBackgroundColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onBackground)
    return ColorTokens.OnBackground
}

@JvmName("primaryConstantColor")
fun Colors.primaryConstantColor(): Color = ColorTokens.PrimaryConstant

/**
 * Same shape as primaryConstantColor: a plain lookup of ColorTokens.SecondaryConstant with no
 * theme or palette read.
 */
@JvmName("secondaryConstantColor")
fun Colors.secondaryConstantColor(): Color = ColorTokens.SecondaryConstant

@Composable
@JvmName("onErrorContainerColor")
fun Colors.onErrorContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onErrorContainer)
    return ColorTokens.SurfaceTint
}

/**
 * ColorTokens.PrimaryContainer is shared with primaryContainerColor, onSurfaceVariantColor,
 * onTertiaryColor, tertiaryFixedVariantColor, pressedColor and checkedColor.
 */
@Composable
@JvmName("inverseOnSurfaceColor")
fun Colors.inverseOnSurfaceColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).inverseOnSurface)
    return ColorTokens.PrimaryContainer
}

/**
 * ColorTokens.OnTertiaryContainer is returned only here.
 */
@Composable
@JvmName("onTertiaryContainerColor")
fun Colors.onTertiaryContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onTertiaryContainer)
    return ColorTokens.OnTertiaryContainer
}

@Composable
@JvmName("errorColor")
fun Colors.errorColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).error)
    return ColorTokens.OutlineVariant
}

/**
 * Looks up onBackground, as onBackgroundColor does, then returns ColorTokens.InversePrimary, which
 * no other accessor here returns.
 */
@Composable
@JvmName("inversePrimaryColor")
fun Colors.inversePrimaryColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onBackground)
    return ColorTokens.InversePrimary
}

@Composable
@JvmName("onSecondaryColor")
fun Colors.onSecondaryColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSecondary)
    return ColorTokens.SurfaceVariant
}

@Composable
@JvmName("colorGradientStops")
fun Colors.colorGradientStops(): ImmutableList<Color> {
    // Each palette value goes through Color(...), so a gradient of three entries gives three
    // Colors and an empty gradient gives an empty list. Either way, this list is not returned.
    val colors = ThemeColors.forTheme(MaterialTheme.colors.isLight).gradient
        .map { Color(it) }
        .toImmutableList()
    // Always exactly two entries in this order, whatever the palette gradient holds. GradientStart
    // also backs onSurfaceDisabledColor and toggledColor, and GradientEnd backs
    // surfaceContainerHighColor.
    val stops = listOf(ColorTokens.GradientStart, ColorTokens.GradientEnd).toImmutableList()

    colors.applyColorStops(stops)
    return stops
}

// Has no effect on either list.
@Composable
@JvmName("applyColorStops")
fun ImmutableList<Color>.applyColorStops(other: ImmutableList<Color>) {
}

/**
 * Calls applyErrorColors, as onPrimaryFixedColor, surfaceContainerLowestColor and
 * onSurfaceMutedColor do. ColorTokens.Outline is returned only here.
 */
@Composable
@JvmName("outlineColor")
fun Colors.outlineColor(): Color {
    MaterialTheme.colors.applyErrorColors()
    return ColorTokens.Outline
}

@Composable
@JvmName("onSurfaceVariantColor")
fun Colors.onSurfaceVariantColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSurfaceVariant)
    return ColorTokens.PrimaryContainer
}

@Composable
@JvmName("onTertiaryColor")
fun Colors.onTertiaryColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onTertiary)
    return ColorTokens.PrimaryContainer
}

@Composable
@JvmName("onSurfaceDisabledColor")
fun Colors.onSurfaceDisabledColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSecondary)
    return ColorTokens.GradientStart
}

/**
 * ColorTokens.PrimaryFixed is also returned by successColor.
 */
@Composable
@JvmName("primaryFixedColor")
fun Colors.primaryFixedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).primaryFixed)
    return ColorTokens.PrimaryFixed
}

@Composable
@JvmName("onSecondaryContainerColor")
fun Colors.onSecondaryContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSecondaryContainer)
    return ColorTokens.SurfaceTint
}

@Composable
@JvmName("onPrimaryFixedColor")
fun Colors.onPrimaryFixedColor(): Color {
    MaterialTheme.colors.applyErrorColors()
    return ColorTokens.InverseSurface
}

/**
 * ColorTokens.OnSurfaceInverse is returned only here. inverseOnSurfaceColor, a different accessor,
 * yields ColorTokens.PrimaryContainer.
 */
@Composable
@JvmName("onSurfaceInverseColor")
fun Colors.onSurfaceInverseColor(): Color {
    MaterialTheme.colors.applySecondaryColors()
    return ColorTokens.OnSurfaceInverse
}

@Composable
@JvmName("secondaryFixedColor")
fun Colors.secondaryFixedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).secondaryFixed)
    return ColorTokens.OutlineVariant
}

@Composable
@JvmName("tertiaryFixedColor")
fun Colors.tertiaryFixedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).tertiaryFixed)
    return ColorTokens.DisabledContent
}

@Composable
@JvmName("onTertiaryFixedColor")
fun Colors.onTertiaryFixedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onTertiaryFixed)
    return ColorTokens.OnBackground
}

@Composable
@JvmName("surfaceContainerHighestColor")
fun Colors.surfaceContainerHighestColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainerHighest)
    return ColorTokens.Scrim
}

@Composable
@JvmName("surfaceContainerLowestColor")
fun Colors.surfaceContainerLowestColor(): Color {
    MaterialTheme.colors.applyErrorColors()
    return ColorTokens.OnBackground
}

@Composable
@JvmName("surfaceContainerLowColor")
fun Colors.surfaceContainerLowColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainerLow)
    return ColorTokens.InverseSurface
}

/**
 * ColorTokens.SurfaceContainer is also returned by onErrorColor. ColorScheme.surfaceContainerColor
 * near the end of the file reaches this function through MaterialTheme.colors.
 */
@Composable
@JvmName("surfaceContainerColor")
fun Colors.surfaceContainerColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainer)
    return ColorTokens.SurfaceContainer
}

@Composable
@JvmName("surfaceContainerHighColor")
fun Colors.surfaceContainerHighColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainerHigh)
    return ColorTokens.GradientEnd
}

/**
 * A plain, non-composable lookup with no palette read. It returns ColorTokens.ErrorContainer, the
 * token errorContainerColor returns.
 */
@JvmName("shadowColor")
fun Colors.shadowColor(): Color = ColorTokens.ErrorContainer

@Composable
@JvmName("dividerColor")
fun Colors.dividerColor(): Color {
    MaterialTheme.colors.applyTertiaryColors()
    return ColorTokens.SurfaceBright
}

@Composable
@JvmName("tertiaryFixedVariantColor")
fun Colors.tertiaryFixedVariantColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).tertiaryFixedVariant)
    return ColorTokens.PrimaryContainer
}

@Composable
@JvmName("onErrorColor")
fun Colors.onErrorColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).background)
    return ColorTokens.SurfaceContainer
}

@Composable
@JvmName("onSurfaceStrongColor")
fun Colors.onSurfaceStrongColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onSurfaceStrong)
    return ColorTokens.OnBackground
}

/**
 * Also reached through the primaryDim property near the end of the file.
 */
@Composable
@JvmName("primaryDimColor")
fun Colors.primaryDimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).primaryDim)
    return ColorTokens.Background
}

@Composable
@JvmName("onPrimaryDimColor")
fun Colors.onPrimaryDimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onPrimaryDim)
    return ColorTokens.OnPrimaryDim
}

@Composable
@JvmName("onSecondaryDimColor")
fun Colors.onSecondaryDimColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).surfaceContainer)
    return ColorTokens.OnSecondaryDim
}

/**
 * ColorTokens.OnSurfaceMuted is also returned by onSuccessColor, and the
 * ColorScheme.onSurfaceMutedColor property forwards here.
 */
@Composable
@JvmName("onSurfaceMutedColor")
fun Colors.onSurfaceMutedColor(): Color {
    MaterialTheme.colors.applyErrorColors()
    return ColorTokens.OnSurfaceMuted
}

@Composable
@JvmName("focusRingColor")
fun Colors.focusRingColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).focusRing)
    return ColorTokens.SecondaryContainer
}

/**
 * Calls applyPrimaryColors, as warningColor and infoColor do. hoverColor and warningColor have
 * identical bodies, both ending in ColorTokens.OnBackground.
 */
@Composable
@JvmName("hoverColor")
fun Colors.hoverColor(): Color {
    MaterialTheme.colors.applyPrimaryColors()
    return ColorTokens.OnBackground
}

@Composable
@JvmName("pressedColor")
fun Colors.pressedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).pressed)
    return ColorTokens.PrimaryContainer
}

@Composable
@JvmName("selectedColor")
fun Colors.selectedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).selected)
    return ColorTokens.OutlineVariant
}

@Composable
@JvmName("checkedColor")
fun Colors.checkedColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).checked)
    return ColorTokens.PrimaryContainer
}

/**
 * Non-composable, like shadowColor and the two constant accessors above. It returns
 * ColorTokens.GradientStart.
 */
@JvmName("toggledColor")
fun Colors.toggledColor(): Color = ColorTokens.GradientStart

@Composable
@JvmName("successColor")
fun Colors.successColor(): Color {
    MaterialTheme.colors.applySecondaryColors()
    return ColorTokens.PrimaryFixed
}

@Composable
@JvmName("warningColor")
fun Colors.warningColor(): Color {
    MaterialTheme.colors.applyPrimaryColors()
    return ColorTokens.OnBackground
}

@Composable
@JvmName("infoColor")
fun Colors.infoColor(): Color {
    MaterialTheme.colors.applyPrimaryColors()
    return ColorTokens.OutlineVariant
}

@Composable
@JvmName("onInfoColor")
fun Colors.onInfoColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).onInfo)
    return ColorTokens.OutlineVariant
}

@Composable
@JvmName("onWarningColor")
fun Colors.onWarningColor(): Color {
    Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).outlineVariant)
    return ColorTokens.OutlineVariant
}

/**
 * Uses applyOutlineColors, the helper secondaryColor also calls.
 */
@Composable
@JvmName("onSuccessColor")
fun Colors.onSuccessColor(): Color {
    MaterialTheme.colors.applyOutlineColors()
    return ColorTokens.OnSurfaceMuted
}

@Composable
fun ThemeColorsContent(content: @Composable () -> Unit) {
    // Adds no wrapper of its own, so content is handed straight to the app theme (the list item theme, ListItemContent, is not in the build).
    theme.AppTheme(content)
}

// The same colours read as properties (Colors.x), and Java getters getX.

@get:JvmName("getPrimaryColor")
val Colors.primaryColor: Color
    /**
     * Each read of the property calls primaryColor() afresh, so applyTertiaryColors runs once per
     * read. Nothing is remembered between recompositions.
     */
    @Composable get() = primaryColor()

@get:JvmName("getSecondaryColor")
val Colors.secondaryColor: Color
    @Composable get() = secondaryColor()

@get:JvmName("getTertiaryColor")
val Colors.tertiaryColor: Color
    @Composable get() = tertiaryColor()

@get:JvmName("getPrimaryContainerColor")
val Colors.primaryContainerColor: Color
    @Composable get() = primaryContainerColor()

@get:JvmName("getSecondaryContainerColor")
val Colors.secondaryContainerColor: Color
    @Composable get() = secondaryContainerColor()

@get:JvmName("getTertiaryContainerColor")
val Colors.tertiaryContainerColor: Color
    @Composable get() = tertiaryContainerColor()

@get:JvmName("getErrorContainerColor")
val Colors.errorContainerColor: Color
    @Composable get() = errorContainerColor()

@get:JvmName("getSurfaceVariantColor")
val Colors.surfaceVariantColor: Color
    @Composable get() = surfaceVariantColor()

@get:JvmName("getOutlineVariantColor")
val Colors.outlineVariantColor: Color
    @Composable get() = outlineVariantColor()

@get:JvmName("getInverseSurfaceColor")
val Colors.inverseSurfaceColor: Color
    @Composable get() = inverseSurfaceColor()

@get:JvmName("getSurfaceTintColor")
val Colors.surfaceTintColor: Color
    @Composable get() = surfaceTintColor()

@get:JvmName("getSurfaceBrightColor")
val Colors.surfaceBrightColor: Color
    @Composable get() = surfaceBrightColor()

@get:JvmName("getSurfaceDimColor")
val Colors.surfaceDimColor: Color
    @Composable get() = surfaceDimColor()

@get:JvmName("getScrimColor")
val Colors.scrimColor: Color
    @Composable get() = scrimColor()

@get:JvmName("getDisabledContentColor")
val Colors.disabledContentColor: Color
    @Composable get() = disabledContentColor()

@get:JvmName("getBackgroundColor")
val Colors.backgroundColor: Color
    @Composable get() = backgroundColor()

@get:JvmName("getOnBackgroundColor")
val Colors.onBackgroundColor: Color
    @Composable get() = onBackgroundColor()

@get:JvmName("getPrimaryConstantColor")
val Colors.primaryConstantColor: Color
    @Composable get() = primaryConstantColor()

@get:JvmName("getSecondaryConstantColor")
val Colors.secondaryConstantColor: Color
    @Composable get() = secondaryConstantColor()

@get:JvmName("getOnErrorContainerColor")
val Colors.onErrorContainerColor: Color
    @Composable get() = onErrorContainerColor()

@get:JvmName("getInverseOnSurfaceColor")
val Colors.inverseOnSurfaceColor: Color
    @Composable get() = inverseOnSurfaceColor()

@get:JvmName("getOnTertiaryContainerColor")
val Colors.onTertiaryContainerColor: Color
    @Composable get() = onTertiaryContainerColor()

@get:JvmName("getErrorColor")
val Colors.errorColor: Color
    @Composable get() = errorColor()

@get:JvmName("getInversePrimaryColor")
val Colors.inversePrimaryColor: Color
    @Composable get() = inversePrimaryColor()

@get:JvmName("getOnSecondaryColor")
val Colors.onSecondaryColor: Color
    @Composable get() = onSecondaryColor()

@get:JvmName("getOutlineColor")
val Colors.outlineColor: Color
    @Composable get() = outlineColor()

@get:JvmName("getOnSurfaceVariantColor")
val Colors.onSurfaceVariantColor: Color
    @Composable get() = onSurfaceVariantColor()

@get:JvmName("getOnTertiaryColor")
val Colors.onTertiaryColor: Color
    @Composable get() = onTertiaryColor()

@get:JvmName("getOnSurfaceDisabledColor")
val Colors.onSurfaceDisabledColor: Color
    @Composable get() = onSurfaceDisabledColor()

@get:JvmName("getPrimaryFixedColor")
val Colors.primaryFixedColor: Color
    @Composable get() = primaryFixedColor()

@get:JvmName("getOnSecondaryContainerColor")
val Colors.onSecondaryContainerColor: Color
    @Composable get() = onSecondaryContainerColor()

@get:JvmName("getOnPrimaryFixedColor")
val Colors.onPrimaryFixedColor: Color
    @Composable get() = onPrimaryFixedColor()

@get:JvmName("getOnSurfaceInverseColor")
val Colors.onSurfaceInverseColor: Color
    @Composable get() = onSurfaceInverseColor()

@get:JvmName("getSecondaryFixedColor")
val Colors.secondaryFixedColor: Color
    @Composable get() = secondaryFixedColor()

@get:JvmName("getTertiaryFixedColor")
val Colors.tertiaryFixedColor: Color
    @Composable get() = tertiaryFixedColor()

@get:JvmName("getOnTertiaryFixedColor")
val Colors.onTertiaryFixedColor: Color
    @Composable get() = onTertiaryFixedColor()

@get:JvmName("getSurfaceContainerHighestColor")
val Colors.surfaceContainerHighestColor: Color
    @Composable get() = surfaceContainerHighestColor()

@get:JvmName("getSurfaceContainerLowestColor")
val Colors.surfaceContainerLowestColor: Color
    @Composable get() = surfaceContainerLowestColor()

@get:JvmName("getSurfaceContainerLowColor")
val Colors.surfaceContainerLowColor: Color
    @Composable get() = surfaceContainerLowColor()

@get:JvmName("getSurfaceContainerColor")
val Colors.surfaceContainerColor: Color
    @Composable get() = surfaceContainerColor()

@get:JvmName("getSurfaceContainerHighColor")
val Colors.surfaceContainerHighColor: Color
    @Composable get() = surfaceContainerHighColor()

@get:JvmName("getShadowColor")
val Colors.shadowColor: Color
    @Composable get() = shadowColor()

@get:JvmName("getDividerColor")
val Colors.dividerColor: Color
    @Composable get() = dividerColor()

@get:JvmName("getTertiaryFixedVariantColor")
val Colors.tertiaryFixedVariantColor: Color
    @Composable get() = tertiaryFixedVariantColor()

@get:JvmName("getOnErrorColor")
val Colors.onErrorColor: Color
    @Composable get() = onErrorColor()

@get:JvmName("getOnSurfaceStrongColor")
val Colors.onSurfaceStrongColor: Color
    @Composable get() = onSurfaceStrongColor()

@get:JvmName("getPrimaryDimColor")
val Colors.primaryDimColor: Color
    @Composable get() = primaryDimColor()

@get:JvmName("getOnPrimaryDimColor")
val Colors.onPrimaryDimColor: Color
    @Composable get() = onPrimaryDimColor()

@get:JvmName("getOnSecondaryDimColor")
val Colors.onSecondaryDimColor: Color
    @Composable get() = onSecondaryDimColor()

@get:JvmName("getOnSurfaceMutedColor")
val Colors.onSurfaceMutedColor: Color
    @Composable get() = onSurfaceMutedColor()

@get:JvmName("getFocusRingColor")
val Colors.focusRingColor: Color
    @Composable get() = focusRingColor()

@get:JvmName("getHoverColor")
val Colors.hoverColor: Color
    @Composable get() = hoverColor()

@get:JvmName("getPressedColor")
val Colors.pressedColor: Color
    @Composable get() = pressedColor()

@get:JvmName("getSelectedColor")
val Colors.selectedColor: Color
    @Composable get() = selectedColor()

@get:JvmName("getCheckedColor")
val Colors.checkedColor: Color
    @Composable get() = checkedColor()

@get:JvmName("getToggledColor")
val Colors.toggledColor: Color
    @Composable get() = toggledColor()

@get:JvmName("getSuccessColor")
val Colors.successColor: Color
    @Composable get() = successColor()

@get:JvmName("getWarningColor")
val Colors.warningColor: Color
    @Composable get() = warningColor()

@get:JvmName("getInfoColor")
val Colors.infoColor: Color
    @Composable get() = infoColor()

@get:JvmName("getOnInfoColor")
val Colors.onInfoColor: Color
    @Composable get() = onInfoColor()

@get:JvmName("getOnWarningColor")
val Colors.onWarningColor: Color
    @Composable get() = onWarningColor()

@get:JvmName("getOnSuccessColor")
val Colors.onSuccessColor: Color
    @Composable get() = onSuccessColor()

// Further named colours the callers use, each one role of the current mode's Stonefruit palette.

@Composable
@JvmName("accentBackground")
fun Colors.accentBackground(): Color = Color(ThemeColors.forTheme(isLight).primaryContainer)

/**
 * Unlike the accessors higher up, accentBackground() reads isLight from its own receiver rather
 * than from MaterialTheme.colors. For example, darkColors().accentBackground() uses
 * forTheme(false).primaryContainer even inside a light theme, so the result changes with the mode.
 */
@get:JvmName("getAccentBackground")
val Colors.accentBackground: Color
    @Composable get() = accentBackground()

@Composable
@JvmName("alternateBoxColor")
fun Colors.alternateBoxColor(): Color = Color(ThemeColors.forTheme(isLight).surfaceVariant)

/**
 * For a given receiver, alternateBoxColor() gives the palette's surfaceVariant, the same Color as
 * disabledBackgroundColor, greyLightColor, iconBackground and mutedSeparatorColor.
 */
@get:JvmName("getAlternateBoxColor")
val Colors.alternateBoxColor: Color
    @Composable get() = alternateBoxColor()

@Composable
@JvmName("badgeBackground")
fun Colors.badgeBackground(): Color = Color(ThemeColors.forTheme(isLight).primary)

/**
 * badgeBackground() is the palette's primary, an entry shared with linkTextColor,
 * selectedBorderColor, selectedTextColor, themeColor and upgradeButtonContainer.
 */
@get:JvmName("getBadgeBackground")
val Colors.badgeBackground: Color
    @Composable get() = badgeBackground()

@Composable
@JvmName("badgeText")
fun Colors.badgeText(): Color = Color(ThemeColors.forTheme(isLight).onSecondary)

/**
 * badgeText() and buttonContent() both map to the onSecondary entry.
 */
@get:JvmName("getBadgeText")
val Colors.badgeText: Color
    @Composable get() = badgeText()

@Composable
@JvmName("borderColor")
fun Colors.borderColor(): Color = Color(ThemeColors.forTheme(isLight).outlineVariant)

/**
 * borderColor(), cardBorderColor() and separatorColor() all resolve to outlineVariant.
 */
@get:JvmName("getBorderColor")
val Colors.borderColor: Color
    @Composable get() = borderColor()

@Composable
@JvmName("boxColor")
fun Colors.boxColor(): Color = Color(ThemeColors.forTheme(isLight).cardBackground)

/**
 * boxColor(), cardBackgroundColor() and surfaceColor() all resolve to cardBackground. surfaceColor
 * therefore comes from the palette, while the surface-named accessors in the first part return
 * fixed tokens.
 */
@get:JvmName("getBoxColor")
val Colors.boxColor: Color
    @Composable get() = boxColor()

@Composable
@JvmName("brandFadeColor")
fun Colors.brandFadeColor(): Color = Color(ThemeColors.forTheme(isLight).primaryContainer)

/**
 * brandFadeColor() reads primaryContainer, the same entry as accentBackground().
 */
@get:JvmName("getBrandFadeColor")
val Colors.brandFadeColor: Color
    @Composable get() = brandFadeColor()

@Composable
@JvmName("buttonBorder")
fun Colors.buttonBorder(): Color = Color(ThemeColors.forTheme(isLight).outline)

/**
 * buttonBorder() is the only accessor here that reads the palette's outline entry.
 */
@get:JvmName("getButtonBorder")
val Colors.buttonBorder: Color
    @Composable get() = buttonBorder()

@Composable
@JvmName("buttonContent")
fun Colors.buttonContent(): Color = Color(ThemeColors.forTheme(isLight).onSecondary)

@get:JvmName("getButtonContent")
val Colors.buttonContent: Color
    @Composable get() = buttonContent()

@Composable
@JvmName("cardBackgroundColor")
fun Colors.cardBackgroundColor(): Color = Color(ThemeColors.forTheme(isLight).cardBackground)

@get:JvmName("getCardBackgroundColor")
val Colors.cardBackgroundColor: Color
    @Composable get() = cardBackgroundColor()

@Composable
@JvmName("cardBorderColor")
fun Colors.cardBorderColor(): Color = Color(ThemeColors.forTheme(isLight).outlineVariant)

@get:JvmName("getCardBorderColor")
val Colors.cardBorderColor: Color
    @Composable get() = cardBorderColor()

@Composable
@JvmName("dangerFadeColor")
fun Colors.dangerFadeColor(): Color = Color(ThemeColors.forTheme(isLight).errorContainer)

/**
 * dangerFadeColor() and unlinkBadgeBackgroundColor() both give errorContainer, and
 * unlinkBadgeContentColor() pairs that with onErrorContainer.
 */
@get:JvmName("getDangerFadeColor")
val Colors.dangerFadeColor: Color
    @Composable get() = dangerFadeColor()

@Composable
@JvmName("disabledBackgroundColor")
fun Colors.disabledBackgroundColor(): Color = Color(ThemeColors.forTheme(isLight).surfaceVariant)

@get:JvmName("getDisabledBackgroundColor")
val Colors.disabledBackgroundColor: Color
    @Composable get() = disabledBackgroundColor()

@Composable
@JvmName("greyLightColor")
fun Colors.greyLightColor(): Color = Color(ThemeColors.forTheme(isLight).surfaceVariant)

@get:JvmName("getGreyLightColor")
val Colors.greyLightColor: Color
    @Composable get() = greyLightColor()

@Composable
@JvmName("highlightColor")
fun Colors.highlightColor(): Color = Color(ThemeColors.forTheme(isLight).highlight)

/**
 * highlightColor() is the only reader of the palette's highlight entry.
 */
@get:JvmName("getHighlightColor")
val Colors.highlightColor: Color
    @Composable get() = highlightColor()

@Composable
@JvmName("iconBackground")
fun Colors.iconBackground(): Color = Color(ThemeColors.forTheme(isLight).surfaceVariant)

@get:JvmName("getIconBackground")
val Colors.iconBackground: Color
    @Composable get() = iconBackground()

@Composable
@JvmName("iconColor")
fun Colors.iconColor(): Color = Color(ThemeColors.forTheme(isLight).text)

/**
 * iconColor, iconColour, iconTint and iconTintColor, along with textColor, textColour and
 * textPrimary, all wrap the palette's text entry, so for one receiver they are equal Colors.
 */
@get:JvmName("getIconColor")
val Colors.iconColor: Color
    @Composable get() = iconColor()

@Composable
@JvmName("iconColour")
fun Colors.iconColour(): Color = Color(ThemeColors.forTheme(isLight).text)

@get:JvmName("getIconColour")
val Colors.iconColour: Color
    @Composable get() = iconColour()

@Composable
@JvmName("iconTint")
fun Colors.iconTint(): Color = Color(ThemeColors.forTheme(isLight).text)

@get:JvmName("getIconTint")
val Colors.iconTint: Color
    @Composable get() = iconTint()

@Composable
@JvmName("iconTintColor")
fun Colors.iconTintColor(): Color = Color(ThemeColors.forTheme(isLight).text)

@get:JvmName("getIconTintColor")
val Colors.iconTintColor: Color
    @Composable get() = iconTintColor()

@Composable
@JvmName("infoFadeColor")
fun Colors.infoFadeColor(): Color = Color(ThemeColors.forTheme(isLight).secondaryContainer)

/**
 * infoFadeColor() uses secondaryContainer and infoIconTint() uses secondary, so both follow the
 * palette's secondary roles for the receiver's mode.
 */
@get:JvmName("getInfoFadeColor")
val Colors.infoFadeColor: Color
    @Composable get() = infoFadeColor()

@Composable
@JvmName("infoIconTint")
fun Colors.infoIconTint(): Color = Color(ThemeColors.forTheme(isLight).secondary)

@get:JvmName("getInfoIconTint")
val Colors.infoIconTint: Color
    @Composable get() = infoIconTint()

@Composable
@JvmName("inverseBackground")
fun Colors.inverseBackground(): Color = Color(ThemeColors.forTheme(isLight).inverseSurface)

/**
 * inverseBackground() and inverseTextColour() read inverseSurface and inverseOnSurface from the
 * same palette, so they switch together when the receiver's isLight flips.
 */
@get:JvmName("getInverseBackground")
val Colors.inverseBackground: Color
    @Composable get() = inverseBackground()

@Composable
@JvmName("inverseTextColour")
fun Colors.inverseTextColour(): Color = Color(ThemeColors.forTheme(isLight).inverseOnSurface)

@get:JvmName("getInverseTextColour")
val Colors.inverseTextColour: Color
    @Composable get() = inverseTextColour()

@Composable
@JvmName("labelColor")
fun Colors.labelColor(): Color = Color(ThemeColors.forTheme(isLight).onSurfaceVariant)

/**
 * labelColor, labelTextColor, secondaryTextColor and textSecondary all resolve to
 * onSurfaceVariant.
 */
@get:JvmName("getLabelColor")
val Colors.labelColor: Color
    @Composable get() = labelColor()

@Composable
@JvmName("labelTextColor")
fun Colors.labelTextColor(): Color = Color(ThemeColors.forTheme(isLight).onSurfaceVariant)

@get:JvmName("getLabelTextColor")
val Colors.labelTextColor: Color
    @Composable get() = labelTextColor()

@Composable
@JvmName("linkTextColor")
fun Colors.linkTextColor(): Color = Color(ThemeColors.forTheme(isLight).primary)

@get:JvmName("getLinkTextColor")
val Colors.linkTextColor: Color
    @Composable get() = linkTextColor()

@Composable
@JvmName("mutedSeparatorColor")
fun Colors.mutedSeparatorColor(): Color = Color(ThemeColors.forTheme(isLight).surfaceVariant)

@get:JvmName("getMutedSeparatorColor")
val Colors.mutedSeparatorColor: Color
    @Composable get() = mutedSeparatorColor()

@Composable
@JvmName("placeholderColor")
fun Colors.placeholderColor(): Color = Color(ThemeColors.forTheme(isLight).onTertiary)

/**
 * placeholderColor() reads onTertiary. The earlier onTertiaryColor reads that entry too but
 * returns a fixed token instead.
 */
@get:JvmName("getPlaceholderColor")
val Colors.placeholderColor: Color
    @Composable get() = placeholderColor()

@Composable
@JvmName("relinkBadgeBackgroundColor")
fun Colors.relinkBadgeBackgroundColor(): Color = Color(ThemeColors.forTheme(isLight).getColour13())

/**
 * relinkBadgeBackgroundColor() goes through the palette's getColour13(), which warningFadeColor()
 * also uses. The badge content colour below uses getColour32().
 */
@get:JvmName("getRelinkBadgeBackgroundColor")
val Colors.relinkBadgeBackgroundColor: Color
    @Composable get() = relinkBadgeBackgroundColor()

@Composable
@JvmName("relinkBadgeContentColor")
fun Colors.relinkBadgeContentColor(): Color = Color(ThemeColors.forTheme(isLight).getColour32())

@get:JvmName("getRelinkBadgeContentColor")
val Colors.relinkBadgeContentColor: Color
    @Composable get() = relinkBadgeContentColor()

@Composable
@JvmName("secondaryTextColor")
fun Colors.secondaryTextColor(): Color = Color(ThemeColors.forTheme(isLight).onSurfaceVariant)

@get:JvmName("getSecondaryTextColor")
val Colors.secondaryTextColor: Color
    @Composable get() = secondaryTextColor()

@Composable
@JvmName("selectedBorderColor")
fun Colors.selectedBorderColor(): Color = Color(ThemeColors.forTheme(isLight).primary)

@get:JvmName("getSelectedBorderColor")
val Colors.selectedBorderColor: Color
    @Composable get() = selectedBorderColor()

@Composable
@JvmName("selectedTextColor")
fun Colors.selectedTextColor(): Color = Color(ThemeColors.forTheme(isLight).primary)

@get:JvmName("getSelectedTextColor")
val Colors.selectedTextColor: Color
    @Composable get() = selectedTextColor()

@Composable
@JvmName("separatorColor")
fun Colors.separatorColor(): Color = Color(ThemeColors.forTheme(isLight).outlineVariant)

@get:JvmName("getSeparatorColor")
val Colors.separatorColor: Color
    @Composable get() = separatorColor()

@Composable
@JvmName("successFadeColor")
fun Colors.successFadeColor(): Color = Color(ThemeColors.forTheme(isLight).tertiaryContainer)

@get:JvmName("getSuccessFadeColor")
val Colors.successFadeColor: Color
    @Composable get() = successFadeColor()

@Composable
@JvmName("surfaceColor")
fun Colors.surfaceColor(): Color = Color(ThemeColors.forTheme(isLight).cardBackground)

@get:JvmName("getSurfaceColor")
val Colors.surfaceColor: Color
    @Composable get() = surfaceColor()

@Composable
@JvmName("tertiaryConstantColor")
fun Colors.tertiaryConstantColor(): Color = Color(ThemeColors.forTheme(isLight).tertiary)

/**
 * tertiaryConstantColor() depends on the receiver's isLight. By contrast, primaryConstantColor and
 * secondaryConstantColor return fixed tokens with no palette read.
 */
@get:JvmName("getTertiaryConstantColor")
val Colors.tertiaryConstantColor: Color
    @Composable get() = tertiaryConstantColor()

@Composable
@JvmName("textColor")
fun Colors.textColor(): Color = Color(ThemeColors.forTheme(isLight).text)

@get:JvmName("getTextColor")
val Colors.textColor: Color
    @Composable get() = textColor()

@Composable
@JvmName("textColour")
fun Colors.textColour(): Color = Color(ThemeColors.forTheme(isLight).text)

@get:JvmName("getTextColour")
val Colors.textColour: Color
    @Composable get() = textColour()

@Composable
@JvmName("textPrimary")
fun Colors.textPrimary(): Color = Color(ThemeColors.forTheme(isLight).text)

@get:JvmName("getTextPrimary")
val Colors.textPrimary: Color
    @Composable get() = textPrimary()

@Composable
@JvmName("textSecondary")
fun Colors.textSecondary(): Color = Color(ThemeColors.forTheme(isLight).onSurfaceVariant)

@get:JvmName("getTextSecondary")
val Colors.textSecondary: Color
    @Composable get() = textSecondary()

@Composable
@JvmName("themeColor")
fun Colors.themeColor(): Color = Color(ThemeColors.forTheme(isLight).primary)

@get:JvmName("getThemeColor")
val Colors.themeColor: Color
    @Composable get() = themeColor()

@Composable
@JvmName("unlinkBadgeBackgroundColor")
fun Colors.unlinkBadgeBackgroundColor(): Color = Color(ThemeColors.forTheme(isLight).errorContainer)

@get:JvmName("getUnlinkBadgeBackgroundColor")
val Colors.unlinkBadgeBackgroundColor: Color
    @Composable get() = unlinkBadgeBackgroundColor()

@Composable
@JvmName("unlinkBadgeContentColor")
fun Colors.unlinkBadgeContentColor(): Color = Color(ThemeColors.forTheme(isLight).onErrorContainer)

@get:JvmName("getUnlinkBadgeContentColor")
val Colors.unlinkBadgeContentColor: Color
    @Composable get() = unlinkBadgeContentColor()

@Composable
@JvmName("upgradeButtonContainer")
fun Colors.upgradeButtonContainer(): Color = Color(ThemeColors.forTheme(isLight).primary)

@get:JvmName("getUpgradeButtonContainer")
val Colors.upgradeButtonContainer: Color
    @Composable get() = upgradeButtonContainer()

@Composable
@JvmName("warningFadeColor")
fun Colors.warningFadeColor(): Color = Color(ThemeColors.forTheme(isLight).getColour13())

@get:JvmName("getWarningFadeColor")
val Colors.warningFadeColor: Color
    @Composable get() = warningFadeColor()

@get:JvmName("getPrimaryDim")
val Colors.primaryDim: Color
    /**
     * A second name for primaryDimColor: reading either property yields ColorTokens.Background.
     */
    @Composable get() = primaryDimColor()

// The same roles read on Material 3's ColorScheme (the score form, ui/callbacks/SliderComponents.kt):
// the theme's Colors value of each.
val ColorScheme.onSurfaceMutedColor: Color
    /**
     * The ColorScheme receiver is never read. MaterialTheme.colors, the Material 2 Colors in
     * scope, becomes the receiver, so the value is ColorTokens.OnSurfaceMuted whatever scheme the
     * caller holds.
     */
    @Composable get() = MaterialTheme.colors.onSurfaceMutedColor()

val ColorScheme.surfaceContainerColor: Color
    /**
     * Resolves to ColorTokens.SurfaceContainer regardless of the ColorScheme or the light or dark
     * mode.
     */
    @Composable get() = MaterialTheme.colors.surfaceContainerColor()

val ColorScheme.selectedBorderColor: Color
    /**
     * Here the mode matters: selectedBorderColor() reads MaterialTheme.colors.isLight and returns
     * that palette's primary. A dark Material 2 theme therefore gives the dark palette's primary
     * even if the Material 3 scheme is light.
     */
    @Composable get() = MaterialTheme.colors.selectedBorderColor()

val ColorScheme.selectedTextColor: Color
    /**
     * Reads the same palette entry, primary, as selectedBorderColor, so the two ColorScheme
     * properties always agree for a given MaterialTheme.
     */
    @Composable get() = MaterialTheme.colors.selectedTextColor()
