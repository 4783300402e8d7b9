/*
 * Stores a text style as plain integers, size and line height in sp and a weight that FontWeight
 * accepts only from 1 to 1000, with named presets below.
 */
package com.renterio.stonefruit.theme

data class TypographyStyle(
    val fontSize: Int,
    val lineHeight: Int,
    val fontWeight: Int
) {
    companion object {
        /**
         * Every preset's line height is 4 to 8 sp above its font size; weights are 800 for
         * display, 700 for headline and title, 400 for body and 500 for label.
         */
        val displayLarge = TypographyStyle(34, 42, 800)
        val displayMedium = TypographyStyle(28, 36, 800)
        val headlineSmall = TypographyStyle(20, 28, 700)
        val titleLarge = TypographyStyle(18, 24, 700)
        val bodyLarge = TypographyStyle(16, 20, 400)
        val bodyMedium = TypographyStyle(14, 20, 400)
        val bodySmall = TypographyStyle(12, 16, 400)
        val labelLarge = TypographyStyle(16, 20, 500)
        val labelMedium = TypographyStyle(14, 20, 500)
        val labelSmall = TypographyStyle(12, 16, 500)
    }
}
