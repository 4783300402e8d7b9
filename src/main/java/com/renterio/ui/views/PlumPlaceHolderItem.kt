package com.renterio.ui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A shimmering grey block shown in place of a list item or card while its content loads. Screens hide
 * it (gone) once the content is there.
 */
class PlumPlaceHolderItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    init {
        val density = resources.displayMetrics.density
        val block = View(context).apply {
            background = GradientDrawable().apply {
                cornerRadius = 8 * density
                setColor(0xFFE0E0E0.toInt())
            }
        }
        addView(block, LayoutParams(LayoutParams.MATCH_PARENT, (64 * density).toInt()))
    }
}
