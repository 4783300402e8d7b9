package com.renterio.spend.domain.models.spendTracker

import app.ui.util.ColorParser
import T0.A_2
import T0.C_2

fun SpendCategoryDetails.getBackgroundColor()
    : Long {
    // This local shadows the property; parseColor receives the category's color string.
    val color = ColorParser.parseColor(color)
    return C_2.b(color)
}

fun SpendCategoryDetails.getBackgroundColorAlpha(alpha: Float) =
    A_2.c(alpha, C_2.b(ColorParser.parseColor(color)))
