package com.renterio.stonefruit.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// ─── Radius Tokens ─────────────────────────────────────────────────────────────


internal data class RadiusTokens(
    val badgeLarge: Dp = 12.dp,
    val badgeMedium: Dp = 8.dp,
    val badgeSmall: Dp = 4.dp,
    val pillButtonLarge: Dp = 24.dp,
    val pillButtonSmall: Dp = 16.dp,
    val largeContainer: Dp = 24.dp,
    val mediumContainer: Dp = 12.dp,
    val smallContainer: Dp = 8.dp,
    val artworkSmall: Dp = 12.dp,
    val artworkMedium: Dp = 16.dp,
    val artworkLarge: Dp = 20.dp,
    val artworkAvatar: Dp = 48.dp,
    val checkBoxCorner: Dp = 4.dp
) {
    // Printed under the token set's short name.
    override fun toString(): String =
        "Radius(badgeLarge=$badgeLarge, badgeMedium=$badgeMedium, badgeSmall=$badgeSmall, " +
            "pillButtonLarge=$pillButtonLarge, pillButtonSmall=$pillButtonSmall, " +
            "largeContainer=$largeContainer, mediumContainer=$mediumContainer, " +
            "smallContainer=$smallContainer, artworkSmall=$artworkSmall, artworkMedium=$artworkMedium, " +
            "artworkLarge=$artworkLarge, artworkAvatar=$artworkAvatar, checkBoxCorner=$checkBoxCorner)"
}
