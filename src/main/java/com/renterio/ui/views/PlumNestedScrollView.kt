/*
 * A `NestedScrollView` whose scrolling can be turned off at run time through `isEnableScrolling`.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class PlumNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * When false, both touch hooks return false, so this view neither takes gestures from its
     * children nor consumes drags itself.
     */
    var isEnableScrolling = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) super.onTouchEvent(ev) else false
    }
}
