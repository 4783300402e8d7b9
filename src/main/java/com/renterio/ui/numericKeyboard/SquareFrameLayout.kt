package com.renterio.ui.numericKeyboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A key cell of the number keyboard: as tall as it is wide.
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width decides both sides.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
