package com.renterio.app.extensions

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets this list scroll inside a scrolling parent (a pager or a scroll view): while a finger is
 * down on it, the parents are asked not to take the gesture over.
 */
fun RecyclerView.allowMultiScroll() {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> rv.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }
    })
}
