/*
 * Turns TypographyStyle numbers into Compose TextStyles that share one Inter font family and a
 * centered line-height style; text color comes from the ThemeColors light or dark palette, picked
 * by the system theme at composition.
 */
package com.renterio.stonefruit.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Registers four weights so FontWeight 400, 500, 700 and 800 each resolve to its own Inter file;
 * the first Font takes the default Normal (400) weight.
 */
val fontFamilies = FontFamily(
    listOf(
        Font(FontFamilies.interRegular.instance),
        Font(FontFamilies.interMedium.instance, FontWeight.Medium),
        Font(FontFamilies.interBold.instance, FontWeight.Bold),
        Font(FontFamilies.interExtrabold.instance, FontWeight.ExtraBold)
    )
)

/**
 * Centers glyphs within the line height and keeps the extra space above the first line and below
 * the last.
 */
val defaultTextStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None
)

/**
 * Creates a Compose [TextStyle] from this [TypographyStyle] using the app's font family,
 * colored for the current system light or dark theme.
 */
@Composable
fun TypographyStyle.toTextStyle(): TextStyle {
    // Example: labelMedium (14, 20, 500) gives 14 sp text on a 20 sp line at Medium weight; the
    // dark-theme flag is negated because ThemeColors.of takes a light flag.
    return TextStyle(
        fontSize = fontSize.sp,
        lineHeight = lineHeight.sp,
        fontWeight = FontWeight(fontWeight),
        color = Color(
            ThemeColors.of(!isSystemInDarkTheme())
                .text,
        ),
        fontFamily = fontFamilies,
        lineHeightStyle = defaultTextStyle
    )
}
