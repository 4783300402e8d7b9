/*
 * Wraps NestedScrollView so scrolling can be switched off at runtime: while enableScrolling is
 * false, it neither intercepts nor consumes touches, leaving them to children and ancestors.
 */
package com.renterio.ui.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class PlumNestedScrollView : NestedScrollView {

    /**
     * This is read on every event, so changing it takes effect from the next event, even in the
     * middle of a gesture.
     */
    var enableScrolling = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (enableScrolling) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (enableScrolling) super.onTouchEvent(ev) else false
    }

}
