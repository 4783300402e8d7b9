package com.renterio.google_pay.ui

/**
 * Describes the visual theme of the rendered button.
 *
 * @property value [Int] value of the theme.
 */
enum class ButtonTheme(
    val value: Int,
) {
    /**
     * Theme values start at 1, so no theme maps to 0.
     */
    Dark(1),
    Light(2)
}
