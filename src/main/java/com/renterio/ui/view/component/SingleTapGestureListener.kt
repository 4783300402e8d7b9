/*
 * Makes the gesture detector report the event as handled when a tap lifts.
 */
package com.renterio.ui.view.component

import android.view.GestureDetector
import android.view.MotionEvent

class SingleTapGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}
