package com.renterio.stonefruit.theme

import androidx.compose.ui.unit.Dp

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
