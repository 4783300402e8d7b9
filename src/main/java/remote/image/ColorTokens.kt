/*
 * Holds fixed ARGB colour tokens in one object, so each is built once and does not change with
 * light or dark mode. Several tokens share a value but are separate constants, so changing one
 * leaves its twins as they were.
 */
package remote.image

import androidx.compose.ui.graphics.Color

/**
 * Fixed colour tokens the Colors accessors in ThemeColorsKt return, taken from the Stonefruit light
 * palette (com.renterio.stonefruit.theme.StonefruitLightColors: same ARGB values).
 */
object ColorTokens {
    /**
     * PrimaryConstant and GradientStart hold the same value as Primary, and keeping them equal
     * means editing all three.
     */
    val Primary = Color(0xFF7308E2)
    val PrimaryContainer = Color(0xFFE5DFFE)
    val PrimaryFixed = Color(0xFF00806A)
    val PrimaryConstant = Color(0xFF7308E2)
    val InversePrimary = Color(0xFFD8CEFE)
    val OnPrimaryDim = Color(0xFF5003A2)
    val Secondary = Color(0xFF535250)
    val SecondaryContainer = Color(0xFFE2EEFF)
    val SecondaryConstant = Color(0xFF0037FF)
    val OnSecondaryDim = Color(0xFF0027B6)
    val TertiaryContainer = Color(0xFFD2FAF3)
    val OnTertiaryContainer = Color(0xFF015143)
    val ErrorContainer = Color(0xFFFFE5DB)
    val Background = Color(0xFFF6F6F6)
    val OnBackground = Color(0xFF31302F)
    val SurfaceBright = Color(0xFFFFFFFF)
    val SurfaceDim = Color(0xFFF6F6F6)
    val SurfaceContainer = Color(0xFFFFFFFF)
    val SurfaceVariant = Color(0xFFE2E2E2)
    val SurfaceTint = Color(0xFF943E36)
    val InverseSurface = Color(0xFF474745)
    val OnSurfaceInverse = Color(0xFFFFFFFF)
    val OnSurfaceMuted = Color(0xFF777674)
    val Outline = Color(0xFF5F5E5C)
    val OutlineVariant = Color(0xFFE2E2E2)
    val DisabledContent = Color(0xFFACABAA)
    /**
     * This is the same ARGB as OverlayBackground in palette/PaletteColors.kt, the scrim under
     * blocking overlays.
     */
    val Scrim = Color(0x66101827)
    val GradientStart = Color(0xFF7308E2)
    val GradientEnd = Color(0xFF9F7FF0)
}
