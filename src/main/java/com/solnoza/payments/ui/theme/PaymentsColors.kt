/*
 * Fixed colour constants for the payments UI, plus divider, which chooses by a caller-supplied
 * dark-mode flag, and getBorder, which follows the active Material theme.
 */
package com.solnoza.payments.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object PaymentsColors {

    val Shimmer = Color(0xFFC4C4C4)

    val Charcoal5 = Color(0xFFF4F4F6)
    val Charcoal30 = Color(0xFFD0D0D7)
    val Charcoal100 = Color(0xFF1F1F25)

    val DeepAzure5 = Color(0xFFE3F2FF)
    val DeepAzure30 = Color(0xFF5CB5FF)
    val DeepAzure100 = Color(0xFF1A73E8)
    val DeepAzure130 = Color(0xFF1F41B6)

    fun divider(isDarkMode: Boolean): Color =
        if (isDarkMode) Color(0x1FFFFFFF) else Color(0xFFF4F7F9)

    /**
     * Composable because it reads MaterialTheme.colorScheme, so it can only be called during
     * composition, and it returns onSurface at 12% opacity.
     */
    @Composable
    fun getBorder(): Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
}
