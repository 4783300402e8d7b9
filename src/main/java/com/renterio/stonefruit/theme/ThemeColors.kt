package com.renterio.stonefruit.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// Each function resolves one color of the light or dark palette matching these colors; the result is not kept.

fun Colors.applyPrimaryColors() {
    // isLight goes straight to ThemeColors.of, so the palette follows this Colors instance rather
    // than the system theme.
    Color(ThemeColors.of(isLight).primary)
}

fun Colors.applySecondaryColors() {
    Color(ThemeColors.of(isLight).secondary)
}

fun Colors.applyTertiaryColors() {
    Color(ThemeColors.of(isLight).tertiary)
}

fun Colors.applyErrorColors() {
    Color(ThemeColors.of(isLight).error)
}

fun Colors.applyOutlineColors() {
    Color(ThemeColors.of(isLight).outline)
}
