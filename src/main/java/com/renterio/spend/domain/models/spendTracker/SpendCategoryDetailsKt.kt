/*
 * Turns a category's color string into Compose colors: either the packed color value as a Long, or
 * a Color with the given alpha.
 */
package com.renterio.spend.domain.models.spendTracker

import app.ui.util.ColorParser
import androidx.compose.ui.graphics.Color

fun SpendCategoryDetails.getBackgroundColor()
    : Long {
    val color = ColorParser.parseColor(color)
    return Color(color).value.toLong()
}

fun SpendCategoryDetails.getBackgroundColorAlpha(alpha: Float) =
    Color(ColorParser.parseColor(color)).copy(alpha = alpha)
