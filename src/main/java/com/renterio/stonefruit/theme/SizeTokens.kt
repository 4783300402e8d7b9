/*
 * Holds the dp sizes used by the theme for lines, icons, artwork, controls and buttons. Every
 * default is read from SizeDefaults, so each shared value is defined in one place. toString prints
 * each field under the short name Size.
 */
package com.renterio.stonefruit.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// ─── Size Tokens ───────────────────────────────────────────────────────────────


internal data class SizeTokens(
    val lineRegular: Dp = SizeDefaults.lineRegular,
    val lineHeavy: Dp = SizeDefaults.lineHeavy,
    val iconExtraSmall: Dp = SizeDefaults.iconExtraSmall,
    val iconSmall: Dp = SizeDefaults.iconSmall,
    val iconMedium: Dp = SizeDefaults.iconMedium,
    val iconLarge: Dp = SizeDefaults.iconLarge,
    val artworkSmall: Dp = SizeDefaults.artworkSmall,
    val artworkMedium: Dp = SizeDefaults.artworkMedium,
    val artworkLarge: Dp = SizeDefaults.artworkLarge,
    val artworkXLarge: Dp = SizeDefaults.artworkXLarge,
    val artworkAvatar: Dp = SizeDefaults.artworkAvatar,
    val controlContainer: Dp = SizeDefaults.checkBoxSize,
    val checkBoxSize: Dp = SizeDefaults.checkBoxSize,
    val largeButtonHeight: Dp = SizeDefaults.largeButtonHeight,
    val smallButtonHeight: Dp = SizeDefaults.smallButtonHeight
) {
    // Printed under the token set's short name.
    override fun toString(): String =
        "Size(lineRegular=$lineRegular, lineHeavy=$lineHeavy, iconExtraSmall=$iconExtraSmall, " +
            "iconSmall=$iconSmall, iconMedium=$iconMedium, iconLarge=$iconLarge, " +
            "artworkSmall=$artworkSmall, artworkMedium=$artworkMedium, artworkLarge=$artworkLarge, " +
            "artworkXLarge=$artworkXLarge, artworkAvatar=$artworkAvatar, " +
            "controlContainer=$controlContainer, checkBoxSize=$checkBoxSize, " +
            "largeButtonHeight=$largeButtonHeight, smallButtonHeight=$smallButtonHeight)"
}

// Default value of each size token, in dp.
internal object SizeDefaults {
    /**
     * Stroke thickness; the heavy line is twice the regular one.
     */
    val lineRegular: Dp = 1.dp
    val lineHeavy: Dp = 2.dp
    /**
     * Icon sizes grow in steps of 4, 8 and 8 dp: 12, 16, 24 and 32.
     */
    val iconExtraSmall: Dp = 12.dp
    val iconSmall: Dp = 16.dp
    val iconMedium: Dp = 24.dp
    val iconLarge: Dp = 32.dp
    /**
     * The smallest artwork matches the largest icon at 32 dp.
     */
    val artworkSmall: Dp = 32.dp
    val artworkMedium: Dp = 48.dp
    val artworkLarge: Dp = 64.dp
    val artworkXLarge: Dp = 96.dp
    /**
     * The avatar sits between small and medium artwork in size.
     */
    val artworkAvatar: Dp = 40.dp
    /**
     * In SizeTokens, this value is the default for both controlContainer and checkBoxSize, so
     * changing it moves both.
     */
    val checkBoxSize: Dp = 24.dp
    /**
     * The large button is 20 dp taller than the small one.
     */
    val largeButtonHeight: Dp = 56.dp
    val smallButtonHeight: Dp = 36.dp
}
