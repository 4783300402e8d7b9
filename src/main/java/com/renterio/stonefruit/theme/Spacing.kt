/*
 * Defines spacing sizes in dp as an immutable data class whose fields all have defaults, so
 * Spacing() gives the standard set, and named arguments or copy() can override single values.
 */
package com.renterio.stonefruit.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * General steps run 4, 8, 12, 16, 24, 32 dp; element paddings and bottom gaps reuse or fall
 * between them, e.g. largeButtonTextPadding is 14 dp.
 */
data class Spacing(
    val xxSmall: Dp = 4.dp,
    val xSmall: Dp = 8.dp,
    val small: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val xLarge: Dp = 32.dp,
    val horizontalTagPadding: Dp = 4.dp,
    val horizontalLargeButtonPadding: Dp = 16.dp,
    val horizontalSmallButtonPadding: Dp = 12.dp,
    val horizontalLargeIconButtonPadding: Dp = 12.dp,
    val horizontalSmallIconPadding: Dp = 8.dp,
    val displayBottom: Dp = 20.dp,
    val headingBottom: Dp = 12.dp,
    val largeParagraphBottom: Dp = 28.dp,
    val mediumParagraphBottom: Dp = 24.dp,
    val smallParagraphBottom: Dp = 20.dp,
    val aboveDivider: Dp = 12.dp,
    val verticalTagPadding: Dp = 2.dp,
    val largeButtonTextPadding: Dp = 14.dp,
    val largeButtonIconPadding: Dp = 12.dp,
    val smallButtonTextPadding: Dp = 6.dp,
    val smallButtonIconPadding: Dp = 8.dp,

    // Label spacing
    val largeLabelBottom: Dp = 8.dp,
    val mediumLabelBottom: Dp = 8.dp,
    val smallLabelBottom: Dp = 4.dp
)
