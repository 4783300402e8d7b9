/*
 * A vertical `LinearLayout` that only inflates the shimmer placeholder layout into itself, so it
 * can be dropped into screens as one view.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.renterio.ui.R

class PlumShimmerPlaceholderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_shimmer_placeholder_layout, this)
        orientation = VERTICAL
    }
}
