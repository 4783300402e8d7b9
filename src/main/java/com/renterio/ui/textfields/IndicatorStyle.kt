/*
 * Groups the heights and colours of the field indicator bar in one value, and builds a default set
 * from dimension resources and the current theme's attributes.
 */
package com.renterio.ui.textfields

import android.content.Context
import androidx.annotation.ColorInt
import com.renterio.ui.R
import com.renterio.ui.utils.getThemedColor

data class IndicatorStyle(
    val heightNormal: Int,
    val heightHighlighted: Int,
    val heightError: Int,
    @ColorInt val colorNormal: Int,
    @ColorInt val colorHighlighted: Int,
    @ColorInt val colorError: Int
) {

    companion object {
        /**
         * Reads from the given context, so the colours follow that context's theme; heightError
         * and heightHighlighted come from the same dimension.
         */
        fun defaultStyle(context: Context) = IndicatorStyle(
            heightNormal = context.resources.getDimensionPixelSize(R.dimen.dim_1),
            heightHighlighted = context.resources.getDimensionPixelSize(R.dimen.dim_2),
            heightError = context.resources.getDimensionPixelSize(R.dimen.dim_2),
            colorNormal = context.getThemedColor(R.attr.dividerColor),
            colorHighlighted = context.getThemedColor(R.attr.colorPrimary),
            colorError = context.getThemedColor(R.attr.errorTextColor)
        )
    }
}
