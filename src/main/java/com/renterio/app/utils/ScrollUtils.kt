package com.renterio.app.utils

import android.view.View
import com.renterio.ui.utils.dpToPx

/**
 * Sets the selected state of [toolbar] depending on whether [view] can still scroll up. Any toolbar
 * view (either PlumToolbar) takes it.
 */
fun setupShadowOnToolbarOnScroll(toolbar: View?, view: View?) {

    // isSelected is true while the view can still scroll up, that is, when it is not at the top.
    view?.setOnScrollChangeListener { _, _, _, _, _ ->

        toolbar?.isSelected = view.canScrollVertically(SCROLL_DIRECTION_UP)

    }

}

/** The same, in the call form toolbar.setupShadowOnToolbarOnScroll(scrollingView). */
@JvmName("setupShadowOnScroll")
fun View?.setupShadowOnToolbarOnScroll(view: View?) = setupShadowOnToolbarOnScroll(this, view)

fun setupShadowOnAppBarOnScroll(viewToHaveShadow: View, view: View?) {

    view?.setOnScrollChangeListener { _, _, _, _, _ ->

        val elevationIndex: Float = if (view.canScrollVertically(SCROLL_DIRECTION_UP)) {
            // 4dp is converted to pixels; back at the top, the elevation returns to zero.
            dpToPx(view.resources, DEFAULT_ELEVATION).toFloat()
        } else ZERO_ELEVATION

        viewToHaveShadow.elevation = elevationIndex
    }
}

/**
 * Negative direction for [View.canScrollVertically], which returns true while the view can still scroll up.
 */
private const val SCROLL_DIRECTION_UP = -1

private const val ZERO_ELEVATION = 0f

private const val DEFAULT_ELEVATION = 4f
