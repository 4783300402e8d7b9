/*
 * Fixed dp spacing steps, ascending from SMALL to XXLARGE, shared across layouts.
 */
package com.solnoza.payments.ui.theme

import androidx.compose.ui.unit.dp

internal object Spacing {

    val SMALL = 4.dp

    val MEDIUM = 8.dp

    val MODERATE = 12.dp

    val REGULAR = 16.dp

    val LARGE = 24.dp

    val XLARGE = 32.dp

    val XXLARGE = 48.dp
}
