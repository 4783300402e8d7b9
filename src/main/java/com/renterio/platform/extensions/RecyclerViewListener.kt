package com.renterio.platform.extensions

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a horizontal list's swipes for the list: from the first touch on, its parents (a vertical
 * scroll or pager) may not take the gesture. It consumes no event itself.
 */
class RecyclerViewListener : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            rv.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
