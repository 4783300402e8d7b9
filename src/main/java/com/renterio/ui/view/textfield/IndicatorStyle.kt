/*
 * Holds the heights and colors a cell indicator uses in its normal, highlighted and error states.
 */
package com.renterio.ui.view.textfield

import androidx.annotation.ColorInt

data class IndicatorStyle(
    val heightNormal: Int,
    val heightHighlighted: Int,
    val heightError: Int,
    @ColorInt val colorNormal: Int,
    @ColorInt val colorHighlighted: Int,
    @ColorInt val colorError: Int
) {
    companion object
}
