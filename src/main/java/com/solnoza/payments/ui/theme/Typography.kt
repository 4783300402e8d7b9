/*
 * Supplies default Material 3 typography and an underlined link style colored by the current
 * theme.
 */
package com.solnoza.payments.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

val TypographyDefaults: Typography = Typography()

val LinkStyleDefault: TextStyle
    /**
     * The composable getter reads the theme on each call, so it only works inside composition.
     */
    @Composable get() = TextStyle(
        color = MaterialTheme.colorScheme.onSurface,
        textDecoration = TextDecoration.Underline
    )
