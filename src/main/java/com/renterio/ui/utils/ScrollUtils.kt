/*
 * Returns (scrollY + viewport height) / first child's height × 100, for example (500 + 1000) /
 * 3000 × 100 = 50.
 */
package com.renterio.ui.utils

import androidx.core.widget.NestedScrollView

fun NestedScrollView.getVerticalScrolledPercent(scrollY: Int) = getChildAt(0).measuredHeight
    .let { contentHeight -> contentHeight.toDouble() }
    .let { contentHeight -> (scrollY + measuredHeight) / contentHeight * 100 }
